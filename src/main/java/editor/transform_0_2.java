/*
 * Applies one edit operation to a tree at the position given by a locator, choosing by the
 * operation's constructor: Identity keeps the tree, Addition, Removal and Substitution each call
 * their matching at-locator strategy, and Move combines an addition and a removal through two
 * recursive calls. If the first pass fails, the same cases are tried once more and a failure there
 * is final.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  /**
   * term is the operation, tree the term being edited and locator where the edit applies; a
   * non-application operation has no constructor and fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tree, IStrategoTerm locator)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    done: {
      // Identity is checked only here; it never fails and the locator is not used.
      if(cons==editor_2._consIdentity_0){
        term = tree;
      }
      else
      {
        if(cons==editor_2._consAddition_1){
          IStrategoTerm addition = null;
          addition = term.getSubterm(0);
          term = add$At$Locator_0_2.instance.invoke(context, tree, locator, addition);
          if(term!=null){
            break done;
          }
          term = original;
        }
        if(cons==editor_2._consRemoval_0){
          term = remove$At$Locator_0_1.instance.invoke(context, tree, locator);
          if(term!=null){
            break done;
          }
          term = original;
        }
        if(cons==editor_2._consSubstitution_1){
          IStrategoTerm substitute = null;
          substitute = term.getSubterm(0);
          term = substitute$At$Locator_0_2.instance.invoke(context, tree, locator, substitute);
          if(term!=null){
            break done;
          }
          term = original;
        }
        if(cons==editor_2._consMove_1){
          IStrategoTerm source = null;
          source = term.getSubterm(0);
          // a move adds the term found at the source path, then removes it there
          term = apath_eval_0_1.instance.invoke(context, tree, source);
          if(term!=null){
            term = termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{term});
            // The built Addition runs at locator, then constRemoval0 runs with the source path as
            // its locator on that result, so the source path is evaluated on the original tree but
            // the removal acts on the tree after the addition; Move(S) at L finds x at S, adds x
            // at L giving t1, then removes at S in t1.
            term = invoke(context, term, tree, locator);
            if(term!=null){
              term = invoke(context, editor_2.constRemoval0, term, source);
              if(term!=null){
                break done;
              }
            }
          }
          term = original;
        }
        // Reached only after every first-pass case has failed; each case is retried once, and the
        // Move retry fails as soon as apath_eval_0_1 or either recursive call fails.
        if(cons!=editor_2._consIdentity_0){
          if(cons==editor_2._consAddition_1){
            IStrategoTerm retryAddition = null;
            retryAddition = term.getSubterm(0);
            term = add$At$Locator_0_2.instance.invoke(context, tree, locator, retryAddition);
            if(term!=null){
              break done;
            }
            term = original;
          }
          if(cons==editor_2._consRemoval_0){
            term = remove$At$Locator_0_1.instance.invoke(context, tree, locator);
            if(term!=null){
              break done;
            }
            term = original;
          }
          if(cons==editor_2._consSubstitution_1){
            IStrategoTerm retrySubstitute = null;
            retrySubstitute = term.getSubterm(0);
            term = substitute$At$Locator_0_2.instance.invoke(context, tree, locator, retrySubstitute);
            if(term!=null){
              break done;
            }
            term = original;
          }
          // Any constructor other than Addition, Removal, Substitution or Move fails here.
          if(cons!=editor_2._consMove_1){
            context.popOnFailure();
            return null;
          }
          IStrategoTerm retrySource = null;
          retrySource = term.getSubterm(0);
          term = apath_eval_0_1.instance.invoke(context, tree, retrySource);
          if(term==null){
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{term});
          term = invoke(context, term, tree, locator);
          // The assignment inside the condition runs the removal only when the addition succeeded.
          if(term==null || (term = invoke(context, editor_2.constRemoval0, term, retrySource))==null){
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = tree;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
