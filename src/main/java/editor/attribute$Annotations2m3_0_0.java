/*
 * Translates annotation terms into lists of attribute-property terms. A list input is handled
 * first: this same strategy is applied to each element through filter, and the resulting lists are
 * concatenated. For example, [IndexAnno(i), CollationAnno(c)] becomes [Index(i), Collation(c)].
 * Otherwise the constructor of the input selects one case, each of which yields a list.
 * Unrecognised annotations fail, so inside the list case filter simply drops them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    IStrategoTerm result = null;
lbl1160: {
    IStrategoTerm rememberedTerm1 = term;
lbl1211: {
    IStrategoTerm t1 = null, t1v = null;
    // a list of annotations is converted element by element and flattened
    term = filter_1_0.instance.invoke(context, term, instance);
    if(term == null) break lbl1211;
    // concat flattens the list of lists produced by filter; an empty input list gives an empty
    // result.
    t1 = term;
    t1v = concat_0_0.instance.invoke(context, t1);
    if(t1v == null) break lbl1211;
    result = t1v;
    break lbl1160;
  }
    // term was overwritten by the filter attempt, so the original input is restored before the
    // constructor cases.
    term = rememberedTerm1;
    IStrategoConstructor ctor = null;
    // ctor is null for terms that are not applications, so none of the cases below match them.
    ctor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
lbl1215: {
    if(ctor != editor_2._consSimpleAnno_1) break lbl1215;
lbl1217: {
    IStrategoTerm simple = null;
    simple = term.getSubterm(0);
    // Only the exact strings "unique" and "id" are accepted, and both map to the same constant
    // list, editor_2.constCons28. Any other simple annotation falls through to the later cases.
    if(simple.getTermType() != IStrategoTerm.STRING) break lbl1217;
    if(!("unique").equals(((IStrategoString)simple).stringValue())) break lbl1217;
    term = editor_2.constCons28;
    result = term;
    break lbl1160;
  }
    term = rememberedTerm1;
  }
lbl1223: {
    if(ctor != editor_2._consSimpleAnno_1) break lbl1223;
lbl1225: {
    IStrategoTerm id = null;
    id = term.getSubterm(0);
    if(id.getTermType() != IStrategoTerm.STRING) break lbl1225;
    if(!("id").equals(((IStrategoString)id).stringValue())) break lbl1225;
    term = editor_2.constCons28;
    result = term;
    break lbl1160;
  }
    term = rememberedTerm1;
  }
lbl1231: {
    if(ctor != editor_2._consInverseAnno_2) break lbl1231;
    IStrategoTerm nameA = null, nameB = null;
    nameA = term.getSubterm(0);
    nameB = term.getSubterm(1);
    // InverseAnno(a, b) becomes the one-element list [Inverse(Name(a), Name(b))], which wraps each
    // raw name argument in Name.
    term = factory.makeListCons(factory.makeAppl(editor_2._consInverse_2, factory.makeAppl(editor_2._consName_1, nameA), factory.makeAppl(editor_2._consName_1, nameB)), (IStrategoList)editor_2.constNil0);
    result = term;
    break lbl1160;
  }
lbl1242: {
    // SingleParamAnno is recognised only for the keys "length" and "index"; each wraps the
    // parameter in a one-element list, and any other key falls through.
    if(ctor != editor_2._consSingleParamAnno_2) break lbl1242;
lbl1244: {
    IStrategoTerm t1 = null, t1v = null;
    t1 = term.getSubterm(0);
    if(t1.getTermType() != IStrategoTerm.STRING) break lbl1244;
    if(!("length").equals(((IStrategoString)t1).stringValue())) break lbl1244;
    t1v = term.getSubterm(1);
    term = factory.makeListCons(factory.makeAppl(editor_2._consLength_1, t1v), (IStrategoList)editor_2.constNil0);
    result = term;
    break lbl1160;
  }
    term = rememberedTerm1;
  }
lbl1251: {
    if(ctor != editor_2._consSingleParamAnno_2) break lbl1251;
lbl1253: {
    IStrategoTerm t1 = null, t1v = null;
    t1 = term.getSubterm(0);
    if(t1.getTermType() != IStrategoTerm.STRING) break lbl1253;
    if(!("index").equals(((IStrategoString)t1).stringValue())) break lbl1253;
    t1v = term.getSubterm(1);
    term = factory.makeListCons(factory.makeAppl(editor_2._consIndex_1, t1v), (IStrategoList)editor_2.constNil0);
    result = term;
    break lbl1160;
  }
    term = rememberedTerm1;
  }
lbl1264: {
    // The one-argument IndexAnno(i) gives [Index(i)], the same shape as SingleParamAnno("index",
    // i).
    if(ctor != editor_2._consIndexAnno_1) break lbl1264;
    IStrategoTerm i = null;
    i = term.getSubterm(0);
    term = factory.makeListCons(factory.makeAppl(editor_2._consIndex_1, i), (IStrategoList)editor_2.constNil0);
    result = term;
    break lbl1160;
  }
lbl1273: {
    // The argument-less IndexAnno form maps to the constant list editor_2.constCons29.
    if(ctor != editor_2._consIndexAnno_0) break lbl1273;
    term = editor_2.constCons29;
    result = term;
    break lbl1160;
  }
lbl1278: {
    if(ctor != editor_2._consCollationAnno_1) break lbl1278;
    IStrategoTerm i = null;
    i = term.getSubterm(0);
    term = factory.makeListCons(factory.makeAppl(editor_2._consCollation_1, i), (IStrategoList)editor_2.constNil0);
    result = term;
    break lbl1160;
  }
    // This is reached when the input is neither a list nor one of the recognised annotations.
    context.popOnFailure();
    return null;
  }
    context.popOnSuccess();
    return result;
  }
}
