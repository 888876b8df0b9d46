/*
 * Applies lifted991 top-down to the input term and all of its subterms, giving it the annotation
 * argument through a TermReference, and returns the rewritten term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

   
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotation) { 
    TermReference annotationRef = new TermReference(annotation);
    context.push("remove_identifier_annotation_0_1");
    lifted991 removeAnnotation = new lifted991();
    removeAnnotation.p_574 = annotationRef;
    // topdown fails if lifted991 fails at any node; then the strategy fails as a whole and no
    // partly rewritten term is returned.
    term = topdown_1_0.instance.invoke(context, term, removeAnnotation);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure(); 
      return null; 
    }
  } 
}
