/*
 * Interprets a transformation term against a tree and returns the rewritten tree, dispatching on
 * the term's constructor. A single Transformation rewrites the tree through transform_0_2 between
 * adding and removing an identifier annotation, a TransformationList unwraps to its list, and a
 * list is folded by turning [h|t] into Concatenation(h, t) so that each element is applied to the
 * result of the one before it. Failed steps fall back to errf_0_1 on the failing transformation,
 * whose result then continues the chain. Once the first pass fails, the concatenation,
 * single-transformation and list cases are tried again, and failure there is final.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  /**
   * term is the transformation to apply and tree is the term it is applied to; an empty
   * transformation list returns tree untouched.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tree)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm original = term;
    // cons stays null for lists, tuples and other non-application terms, so none of the
    // constructor cases below match them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    done: {
      if(cons==editor_2._consTransformation_3){
        IStrategoTerm annotated = null;
        IStrategoTerm locator = null;
        IStrategoTerm operation = null;
        IStrategoTerm annotationInput = null;
        IStrategoTerm transformed = null;
        locator = term.getSubterm(0);
        operation = term.getSubterm(1);
        annotationInput = tree;
        // The tree is annotated with editor_2.const289 before the operation runs, and the same
        // constant is passed to remove_identifier_annotation_0_1 afterwards, so the annotation is
        // stripped from the result.
        term = annotate_identifier_0_1.instance.invoke(context, annotationInput, editor_2.const289);
        failed: {
          if(term!=null){
            annotated = term;
            term = operation;
            IStrategoTerm operationTerm = term;
            // transform_0_2 receives the operation as its term, the annotated tree and the locator
            // taken from the first subterm.
            term = transform_0_2.instance.invoke(context, term, annotated, locator);
            if(term==null){
              term = operationTerm;
              IStrategoTerm failedOperation = null;
              failedOperation = term;
              // If the operation fails, errf_0_1 is called on the operation term with const290,
              // and its return value takes the place of the transformed tree in the
              // annotation-removal step.
              term = errf_0_1.instance.invoke(context, failedOperation, editor_2.const290);
              if(term==null){
                break failed;
              }
            }
            transformed = term;
            term = remove_identifier_annotation_0_1.instance.invoke(context, transformed, editor_2.const289);
            if(term!=null){
              break done;
            }
          }
        }
        // Any failure in this case restores the original term before the later cases are tried.
        term = original;
      }
      if(cons==editor_2._consTransformationList_1){
        IStrategoTerm transformations = null;
        transformations = term.getSubterm(0);
        // The wrapped list is interpreted by the recursive call against the same tree.
        term = invoke(context, transformations, tree);
        if(term!=null){
          break done;
        }
        term = original;
      }
      IStrategoTerm listTerm = term;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()){
        term = tree;
      }
      else
      {
        term = listTerm;
        IStrategoTerm beforeList = term;
        IStrategoTerm head = null;
        IStrategoTerm tail = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          // a non-empty list is handled as the concatenation of its head and tail
          term = termFactory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{head, tail});
          // For [T1, T2] this builds Concatenation(T1, [T2]); the recursion applies T1 to tree
          // giving r1, then [T2] to r1 giving r2, and finally [] returns r2.
          term = invoke(context, term, tree);
          if(term!=null){
            break done;
          }
        }
        // From here the first pass has failed, and the term that reached the list step is tried
        // again, now also against Concatenation and the two Transformation cases.
        term = beforeList;
        IStrategoTerm beforeRetry = term;
        IStrategoConstructor retryCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(retryCons==editor_2._consConcatenation_2){
          IStrategoTerm first = null;
          IStrategoTerm firstResult = null;
          IStrategoTerm second = null;
          first = term.getSubterm(0);
          second = term.getSubterm(1);
          term = first;
          IStrategoTerm firstTerm = term;
          term = invoke(context, term, tree);
          concatFailed: {
            if(term==null){
              term = firstTerm;
              IStrategoTerm failedFirst = null;
              failedFirst = term;
              // When the first part fails, the errf_0_1 result on that part stands in as the
              // intermediate tree.
              term = errf_0_1.instance.invoke(context, failedFirst, editor_2.const290);
              if(term==null){
                break concatFailed;
              }
            }
            firstResult = term;
            term = second;
            IStrategoTerm secondTerm = term;
            // The second part runs against firstResult rather than tree, which is what makes list
            // elements apply in sequence.
            term = invoke(context, term, firstResult);
            if(term!=null){
              break done;
            }
            term = secondTerm;
            IStrategoTerm failedSecond = null;
            failedSecond = term;
            // If the second part fails, the errf_0_1 result on it is returned as the result of the
            // whole call.
            term = errf_0_1.instance.invoke(context, failedSecond, editor_2.const290);
            if(term!=null){
              break done;
            }
          }
          term = beforeRetry;
        }
        if(retryCons==editor_2._consTransformation_3){
          IStrategoTerm retryAnnotated = null;
          IStrategoTerm retryLocator = null;
          IStrategoTerm retryOperation = null;
          IStrategoTerm retryAnnotationInput = null;
          IStrategoTerm retryTransformed = null;
          retryLocator = term.getSubterm(0);
          retryOperation = term.getSubterm(1);
          retryAnnotationInput = tree;
          // This repeats the single-transformation case from the first pass, with the same
          // annotation, transform_0_2 call, errf_0_1 fallback and annotation removal.
          term = annotate_identifier_0_1.instance.invoke(context, retryAnnotationInput, editor_2.const289);
          retryFailed: {
            if(term!=null){
              retryAnnotated = term;
              term = retryOperation;
              IStrategoTerm retryOperationTerm = term;
              term = transform_0_2.instance.invoke(context, term, retryAnnotated, retryLocator);
              if(term==null){
                term = retryOperationTerm;
                IStrategoTerm retryFailedOperation = null;
                retryFailedOperation = term;
                term = errf_0_1.instance.invoke(context, retryFailedOperation, editor_2.const290);
                if(term==null){
                  break retryFailed;
                }
              }
              retryTransformed = term;
              term = remove_identifier_annotation_0_1.instance.invoke(context, retryTransformed, editor_2.const289);
              if(term!=null){
                break done;
              }
            }
          }
          term = beforeRetry;
        }
        if(retryCons==editor_2._consTransformationList_1){
          IStrategoTerm retryTransformations = null;
          retryTransformations = term.getSubterm(0);
          term = invoke(context, retryTransformations, tree);
          if(term!=null){
            break done;
          }
          term = beforeRetry;
        }
        IStrategoTerm lastListTerm = term;
        // An empty list at this point returns tree unchanged; anything else must be a non-empty
        // list or a Concatenation to go on.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()){
          term = lastListTerm;
          IStrategoTerm beforeLastList = term;
          IStrategoTerm lastHead = null;
          IStrategoTerm lastTail = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
            lastHead = ((IStrategoList)term).head();
            lastTail = ((IStrategoList)term).tail();
            term = termFactory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{lastHead, lastTail});
            term = invoke(context, term, tree);
            if(term!=null){
              break done;
            }
          }
          term = beforeLastList;
          IStrategoTerm lastFirst = null;
          IStrategoTerm lastFirstResult = null;
          IStrategoTerm lastSecond = null;
          // Terms that are neither a non-empty list nor a Concatenation, such as a non-application
          // or an unmatched constructor, fail here.
          if(term.getTermType() != IStrategoTerm.APPL
              || editor_2._consConcatenation_2 != ((IStrategoAppl)term).getConstructor()){
            context.popOnFailure();
            return null;
          }
          lastFirst = term.getSubterm(0);
          lastSecond = term.getSubterm(1);
          term = lastFirst;
          IStrategoTerm lastFirstTerm = term;
          // In this last attempt every step that fails, including a failed errf_0_1 fallback, ends
          // the call with popOnFailure and null.
          term = invoke(context, term, tree);
          if(term==null){
            term = lastFirstTerm;
            IStrategoTerm lastFailedFirst = null;
            lastFailedFirst = term;
            term = errf_0_1.instance.invoke(context, lastFailedFirst, editor_2.const290);
            if(term==null){
              context.popOnFailure();
              return null;
            }
          }
          lastFirstResult = term;
          term = lastSecond;
          IStrategoTerm lastSecondTerm = term;
          term = invoke(context, term, lastFirstResult);
          if(term==null){
            term = lastSecondTerm;
            IStrategoTerm lastFailedSecond = null;
            lastFailedSecond = term;
            term = errf_0_1.instance.invoke(context, lastFailedSecond, editor_2.const290);
            if(term==null){
              context.popOnFailure();
              return null;
            }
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
