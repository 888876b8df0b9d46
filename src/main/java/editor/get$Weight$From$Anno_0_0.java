/*
 * Finds the weight stored in a term built with editor_2._consTransformation_3 whose third child is
 * a list, returning the argument of the first Weight entry in that list. Entries before it are
 * skipped by rebuilding the term with the list's tail and calling invoke recursively, so recursion
 * depth equals the number of leading non-Weight entries. An empty list, a list without a Weight
 * entry, or any other input fails. For example, Transformation(a, b, [X, Weight(5)]) fails the
 * direct match, recurses on Transformation(a, b, [Weight(5)]) and returns 5.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm a_418 = null;
    IStrategoTerm s_417 = null;
    IStrategoTerm t_417 = null;
    IStrategoTerm u_417 = null;
    IStrategoTerm v_417 = null;
    IStrategoTerm r_417 = null;
    IStrategoTerm m_417 = null;
    IStrategoTerm j_417 = null;
    IStrategoTerm k_417 = null;
    IStrategoTerm l_417 = null;
    IStrategoTerm result = term;
    // The constructor is read once from the input and every block compares against it, so a
    // non-APPL input (cons null) falls through all four blocks to failure.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    
    lbl1: { 
      // a leading Weight annotation gives the weight
      x0x: {
        if(editor_2._consTransformation_3 != cons) 
        {
          break x0x;
        }
        // Child index 2 is the list being scanned; a non-list or empty list sends control to the
        // next block.
        IStrategoTerm listanno1 = term.getSubterm(2);
        if(listanno1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)listanno1).isEmpty()) 
        {
          break x0x;
        }
        IStrategoTerm weight1 = ((IStrategoList)listanno1).head();
        if(weight1.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)weight1).getConstructor()) 
        {
          break x0x;
        }
        a_418 = weight1.getSubterm(0);
        term = a_418;
        break lbl1; // rewrite rule
      }
      // Each block starts again from the original input, because a failed match may have left term
      // pointing at a subterm.
      term = result;
      // otherwise skip the leading annotation and retry on the rest
      x2x: {
        if(editor_2._consTransformation_3 != cons) 
        {
          break x2x;
        }
        s_417 = term.getSubterm(0);
        t_417 = term.getSubterm(1);
        IStrategoTerm listanno2 = term.getSubterm(2);
        if(listanno2.getTermType() != IStrategoTerm.LIST || ((IStrategoList)listanno2).isEmpty()) 
        {
          break x2x;
        }
        v_417 = ((IStrategoList)listanno2).head();
        u_417 = ((IStrategoList)listanno2).tail();
        term = v_417;
        // A head that is a Weight is left to the direct match, so this block only handles entries
        // that must be skipped.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor()) 
        {
          break x2x;
        }
        // Rebuilds the term with the same first two children and the list minus its head, so
        // invoke repeats the whole search one entry further along.
        term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { s_417,t_417,u_417 });
        term = this.invoke(context,term);
        if(term != null) 
        {
          break lbl1; // rewrite rule
        } 
      }
      // x10x and x17x repeat the same two matches on the restored input before giving up.
      term = result;
      x10x: {
        if(editor_2._consTransformation_3 != cons) 
        {
          break x10x;
        }
        IStrategoTerm listanno3 = term.getSubterm(2);
        if(listanno3.getTermType() != IStrategoTerm.LIST || ((IStrategoList)listanno3).isEmpty()) 
        {
          break x10x;
        }
        IStrategoTerm weight3 = ((IStrategoList)listanno3).head();
        if(weight3.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)weight3).getConstructor()) 
        {
          break x10x;
        }
        r_417 = weight3.getSubterm(0);
        term = r_417;
        break lbl1; // rewrite rule
      }
      term = result;
      x17x: {
        if(editor_2._consTransformation_3 != cons) 
        {
          break x17x;
        }
        j_417 = term.getSubterm(0);
        k_417 = term.getSubterm(1);
        IStrategoTerm listanno4 = term.getSubterm(2);
        if(listanno4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)listanno4).isEmpty()) 
        {
          break x17x;
        }
        m_417 = ((IStrategoList)listanno4).head();
        l_417 = ((IStrategoList)listanno4).tail();
        term = m_417;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor()) 
        {
          break x17x;
        }
        term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { j_417,k_417,l_417 });
        term = this.invoke(context,term);
        if(term != null) 
        {
          break lbl1; // rewrite rule
        } 
      }
      // Reached when none of the four blocks breaks out to lbl1; the pop pairs with this call's
      // push.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
