/*
 * Rewrites a list of Transformation terms by pairing its head with a later Transformation and
 * replacing the head with a Move. A head whose change is Addition(path) yields
 * Transformation(left, Move(target), editor_2.constNil0), and a head whose change is Removal(path)
 * yields Transformation(target, Move(left), editor_2.constNil0), where target is the first subterm
 * of the Transformation found in the tail by getfirst_1_0. The new head is consed onto the tail as
 * returned by filter_1_0. Four attempts, Addition, Removal, Addition and Removal, each start from
 * the input list; the first success returns, and the last attempt returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy {
  
  public static advance$Transformation_0_1 instance = new 
    advance$Transformation_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, 
      IStrategoTerm overrideMap)
  {
    ITermFactory factory = context.getFactory();
    context.push("advanceTransformation_0_1");
    // Kept so that each later attempt restarts from the unchanged input after an earlier one bails
    // out midway.
    IStrategoTerm originalTerm = currentTerm;
    
    // [Transformation(left, Addition(path), _) | tail]
    IStrategoTerm target1 = null;
    // left1 and path1 are TermReferences so the lifted strategies built below see the values bound
    // from the head.
    TermReference left1 = new TermReference();
    TermReference path1 = new TermReference();
    IStrategoTerm tail1 = null;
    IStrategoTerm filtered1 = null;
    IStrategoTerm list1 = null;
    firstAttempt: {
      // An empty list or a non-list input fails every attempt.
      if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty()) {
        IStrategoTerm head1 = ((IStrategoList) currentTerm).head();
        if (head1.getTermType() == IStrategoTerm.APPL
            && editor_2._consTransformation_3 == ((IStrategoAppl) head1).getConstructor()) {
          if (left1.value == null) {
            left1.value = head1.getSubterm(0);
          } else if (left1.value != head1.getSubterm(0) && !left1.value.match(head1.getSubterm(0))) {
            break firstAttempt;
          }
          IStrategoTerm change1 = head1.getSubterm(1);
          if (change1.getTermType() == IStrategoTerm.APPL
              && editor_2._consAddition_1 == ((IStrategoAppl) change1).getConstructor()) {
            if (path1.value == null) {
              path1.value = change1.getSubterm(0);
            } else if (path1.value != change1.getSubterm(0) && !path1.value.match(change1.getSubterm(0))) {
              break firstAttempt;
            }
            // getfirst_1_0 and filter_1_0 both receive only the tail, so the head is never
            // compared with itself.
            tail1 = ((IStrategoList) currentTerm).tail();
            list1 = currentTerm;
            currentTerm = tail1;
            lifted1179 first1 = new lifted1179();
            first1.first = left1;
            first1.second = path1;
            // getfirst_1_0 searches the tail with lifted1179, which holds left and path; the
            // attempt continues only when the search yields a Transformation, whose first subterm
            // becomes target.
            currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, first1);
            if (currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) currentTerm).getConstructor()) {
              target1 = currentTerm.getSubterm(0);
              currentTerm = tail1;
              lifted1180 filter1 = new lifted1180();
              filter1.first = left1;
              filter1.second = path1;
              // filter_1_0 runs lifted1180 over the same tail and keeps what it yields for the
              // elements it accepts; that list becomes the rest of the output.
              currentTerm = filter_1_0.instance.invoke(context, currentTerm, filter1);
              if (currentTerm != null) {
                filtered1 = currentTerm;
                currentTerm = list1;
                if (left1.value != null) {
                  // checkListTail returns null unless the filtered result is a list, and then this
                  // attempt falls through to the next one.
                  IStrategoList rest1 = Term.checkListTail(filtered1);
                  if (rest1 != null) {
                    // Example: [Transformation(L, Addition(P), c), T1, T2], where the search
                    // yields Transformation(A, ...), becomes [Transformation(L, Move(A),
                    // editor_2.constNil0) | filtered [T1, T2]]; the new head no longer carries
                    // Addition(P).
                    currentTerm = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{left1.value,
                        factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{target1}),
                        editor_2.constNil0}), rest1);
                    context.popOnSuccess();
                    return currentTerm;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Restores the input before the Removal attempt, since the first attempt may have left
    // currentTerm on the tail or on a search result.
    currentTerm = originalTerm;
    IStrategoTerm termBeforeSecond = currentTerm;
    
    // [Transformation(left, Removal(path), _) | tail]
    IStrategoTerm target2 = null;
    // Same steps as the first attempt, but the head's change must be Removal, and lifted1181 and
    // lifted1182 do the search and the filter.
    TermReference left2 = new TermReference();
    TermReference path2 = new TermReference();
    IStrategoTerm tail2 = null;
    IStrategoTerm filtered2 = null;
    IStrategoTerm list2 = null;
    secondAttempt: {
      if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty()) {
        IStrategoTerm head2 = ((IStrategoList) currentTerm).head();
        if (head2.getTermType() == IStrategoTerm.APPL
            && editor_2._consTransformation_3 == ((IStrategoAppl) head2).getConstructor()) {
          if (left2.value == null) {
            left2.value = head2.getSubterm(0);
          } else if (left2.value != head2.getSubterm(0) && !left2.value.match(head2.getSubterm(0))) {
            break secondAttempt;
          }
          IStrategoTerm change2 = head2.getSubterm(1);
          if (change2.getTermType() == IStrategoTerm.APPL
              && editor_2._consRemoval_1 == ((IStrategoAppl) change2).getConstructor()) {
            if (path2.value == null) {
              path2.value = change2.getSubterm(0);
            } else if (path2.value != change2.getSubterm(0) && !path2.value.match(change2.getSubterm(0))) {
              break secondAttempt;
            }
            tail2 = ((IStrategoList) currentTerm).tail();
            list2 = currentTerm;
            currentTerm = tail2;
            lifted1181 first2 = new lifted1181();
            first2.first = left2;
            first2.second = path2;
            currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, first2);
            if (currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) currentTerm).getConstructor()) {
              target2 = currentTerm.getSubterm(0);
              currentTerm = tail2;
              lifted1182 filter2 = new lifted1182();
              filter2.first = left2;
              filter2.second = path2;
              currentTerm = filter_1_0.instance.invoke(context, currentTerm, filter2);
              if (currentTerm != null) {
                filtered2 = currentTerm;
                currentTerm = list2;
                if (left2.value != null) {
                  IStrategoList rest2 = Term.checkListTail(filtered2);
                  if (rest2 != null) {
                    // Roles swap compared with the Addition case. Example: head Transformation(L,
                    // Removal(P), c) with search result Transformation(A, ...) gives
                    // Transformation(A, Move(L), editor_2.constNil0).
                    currentTerm = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{target2,
                        factory.makeAppl(editor_2._consMove_1,
                        new IStrategoTerm[]{left2.value}), editor_2.constNil0}), rest2);
                    context.popOnSuccess();
                    return currentTerm;
                  }
                }
              }
            }
          }
        }
      }
    }
    // termBeforeSecond still holds the input list, so the third attempt also starts from the
    // unchanged input.
    currentTerm = termBeforeSecond;
    IStrategoTerm termBeforeThird = currentTerm;
    
    IStrategoTerm target3 = null;
    TermReference left3 = new TermReference();
    TermReference path3 = new TermReference();
    IStrategoTerm tail3 = null;
    IStrategoTerm filtered3 = null;
    IStrategoTerm list3 = null;
    // Matches the same Addition shape as the first attempt but searches and filters with
    // lifted1183 and lifted1184.
    thirdAttempt: {
      if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty()) {
        IStrategoTerm head3 = ((IStrategoList) currentTerm).head();
        if (head3.getTermType() == IStrategoTerm.APPL
            && editor_2._consTransformation_3 == ((IStrategoAppl) head3).getConstructor()) {
          if (left3.value == null) {
            left3.value = head3.getSubterm(0);
          } else if (left3.value != head3.getSubterm(0) && !left3.value.match(head3.getSubterm(0))) {
            break thirdAttempt;
          }
          IStrategoTerm change3 = head3.getSubterm(1);
          if (change3.getTermType() == IStrategoTerm.APPL
              && editor_2._consAddition_1 == ((IStrategoAppl) change3).getConstructor()) {
            if (path3.value == null) {
              path3.value = change3.getSubterm(0);
            } else if (path3.value != change3.getSubterm(0) && !path3.value.match(change3.getSubterm(0))) {
              break thirdAttempt;
            }
            tail3 = ((IStrategoList) currentTerm).tail();
            list3 = currentTerm;
            currentTerm = tail3;
            lifted1183 first3 = new lifted1183();
            first3.first = left3;
            first3.second = path3;
            currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, first3);
            if (currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) currentTerm).getConstructor()) {
              target3 = currentTerm.getSubterm(0);
              currentTerm = tail3;
              lifted1184 filter3 = new lifted1184();
              filter3.first = left3;
              filter3.second = path3;
              currentTerm = filter_1_0.instance.invoke(context, currentTerm, filter3);
              if (currentTerm != null) {
                filtered3 = currentTerm;
                currentTerm = list3;
                if (left3.value != null) {
                  IStrategoList rest3 = Term.checkListTail(filtered3);
                  if (rest3 != null) {
                    currentTerm = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{left3.value,
                        factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{target3}),
                        editor_2.constNil0}), rest3);
                    context.popOnSuccess();
                    return currentTerm;
                  }
                }
              }
            }
          }
        }
      }
    }
    // The last attempt repeats the Removal case with lifted1185 and lifted1186; here every
    // mismatch pops the frame and returns null, so the strategy fails when all four attempts fail.
    currentTerm = termBeforeThird;
    IStrategoTerm target4 = null;
    TermReference left4 = new TermReference();
    TermReference path4 = new TermReference();
    IStrategoTerm tail4 = null;
    IStrategoTerm filtered4 = null;
    IStrategoTerm list4 = null;
    if (currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList) currentTerm).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head4 = ((IStrategoList) currentTerm).head();
    if (head4.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head4).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    if (left4.value == null) {
      left4.value = head4.getSubterm(0);
    } else if (left4.value != head4.getSubterm(0) && !left4.value.match(head4.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm change4 = head4.getSubterm(1);
    if (change4.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) change4).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    if (path4.value == null) {
      path4.value = change4.getSubterm(0);
    } else if (path4.value != change4.getSubterm(0) && !path4.value.match(change4.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    tail4 = ((IStrategoList) currentTerm).tail();
    list4 = currentTerm;
    currentTerm = tail4;
    lifted1185 first4 = new lifted1185();
    first4.first = left4;
    first4.second = path4;
    currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, first4);
    if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.APPL
        || editor_2._consTransformation_3 != ((IStrategoAppl) currentTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    target4 = currentTerm.getSubterm(0);
    currentTerm = tail4;
    lifted1186 filter4 = new lifted1186();
    filter4.first = left4;
    filter4.second = path4;
    currentTerm = filter_1_0.instance.invoke(context, currentTerm, filter4);
    if (currentTerm == null) {
      context.popOnFailure();
      return null;
    }
    filtered4 = currentTerm;
    currentTerm = list4;
    IStrategoList rest4;
    // Both conditions must hold: a bound left path and a filtered tail that is a list.
    if (left4.value == null || (rest4 = Term.checkListTail(filtered4)) == null) {
      context.popOnFailure();
      return null;
    }
    // The result is consed onto the filtered tail, so the original head and any elements
    // filter_1_0 drops are absent from the output.
    currentTerm = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm[]{target4, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{left4.value}),
        editor_2.constNil0}), rest4);
    context.popOnSuccess();
    return currentTerm;
  }
}
