package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Renames the objects of type z_211 to z_570 in the list of a Model, as lifted710 does for a plain
 * list. a_212 and b_212 stand for the id and atts of one object; they are bound afresh for every
 * object, so they are not read here.
 */
final class lifted713 extends Strategy 
{ 
  TermReference z_211;
  TermReference z_570;
  TermReference a_212;
  TermReference b_212;
  public lifted713() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    lifted710 rename = new lifted710();
    rename.y_212 = z_211;
    rename.z_570 = z_570;
    // Strategy Call: <map(rename)>
    term = map_1_0.instance.invoke(context, term, rename);
    if(term == null) { return null; }
    return term;
  } 
}
