/*
 * Builds a list with the separator term placed between each pair of adjacent elements, recursing
 * down the list one element at a time. The input must be a list term; any other term makes it fail
 * with null. Each call pushes its name onto the context's trace stack and pops it on whichever
 * exit it takes, so every recursive call pops its own frame. Example with separator s: [a, b, c]
 * recurses on [b, c], then on [c], which yields [c], then [b, s, c], and finally [a, s, b, s, c].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1(); 


  /**
   * term is the list to interleave and separator is the element inserted. The result is a new
   * list, or null when term is not a proper list.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator)
  { 
    ITermFactory termFactory = context.getFactory(); 
    context.push("interleave_0_1"); 
    IStrategoTerm originalTerm = term; 
    Success:
    { 
      // [] -> []
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
       { 
        // An empty input yields the shared constant editor_2.constNil0 rather than the input
        // itself.
        term = editor_2.constNil0; 
        break Success; 
      }
      // [x] -> [x]
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
       { 
        IStrategoTerm head = ((IStrategoList) term).head(); 
        IStrategoTerm consTail = ((IStrategoList) term).tail(); 
        if (consTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) consTail).isEmpty())
         { 
          // A one-element list is rebuilt as a fresh cons of its element onto constNil0, so no
          // separator follows the last element.
          term = termFactory.makeListCons(head, (IStrategoList) editor_2.constNil0); 
          break Success; 
        }
      }
      // Each case starts again from the original input, because an earlier case may have left term
      // pointing at another term.
      term = originalTerm; 
      // [x, y | ys] -> [x, separator | <interleave> [y | ys]]
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
       { 
        IStrategoTerm head = ((IStrategoList) term).head(); 
        IStrategoTerm consTail = ((IStrategoList) term).tail(); 
        if (consTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) consTail).isEmpty())
         { 
          IStrategoTerm second = ((IStrategoList) consTail).head(); 
          // checkListTail yields null when the rest of the list is not a list, and this case then
          // fails.
          IStrategoList rest = Term.checkListTail(((IStrategoList) consTail).tail()); 
          if (rest != null)
           { 
            term = termFactory.makeListCons(second, rest); 
            // The recursive call handles [y | ys]. That list has at least one element, so the
            // recursion ends in the one-element case.
            term = invoke(context, term, separator); 
            if (term != null)
             { 
              IStrategoList interleaved = Term.checkListTail(term); 
              if (interleaved != null)
               { 
                // Puts head and the separator in front of the interleaved rest, giving [x,
                // separator, ...].
                term = termFactory.makeListCons(head, termFactory.makeListCons(separator, interleaved)); 
                break Success; 
              }
            }
          }
        }
      }
      // After the recursive case fails, the empty, one-element and recursive cases are tried once
      // more on the original input, in the same order.
      term = originalTerm; 
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
       { 
        term = editor_2.constNil0; 
        break Success; 
      }
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
       { 
        IStrategoTerm head = ((IStrategoList) term).head(); 
        IStrategoTerm consTail = ((IStrategoList) term).tail(); 
        if (consTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) consTail).isEmpty())
         { 
          term = termFactory.makeListCons(head, (IStrategoList) editor_2.constNil0); 
          break Success; 
        }
      }
      term = originalTerm; 
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
       { 
        IStrategoTerm head = ((IStrategoList) term).head(); 
        IStrategoTerm consTail = ((IStrategoList) term).tail(); 
        if (consTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) consTail).isEmpty())
         { 
          IStrategoTerm second = ((IStrategoList) consTail).head(); 
          IStrategoList rest = Term.checkListTail(((IStrategoList) consTail).tail()); 
          if (rest != null)
           { 
            term = termFactory.makeListCons(second, rest); 
            term = invoke(context, term, separator); 
            if (term != null)
             { 
              IStrategoList interleaved = Term.checkListTail(term); 
              if (interleaved != null)
               { 
                term = termFactory.makeListCons(head, termFactory.makeListCons(separator, interleaved)); 
                break Success; 
              }
            }
          }
        }
      }
      // This point is reached only when every case fails. The frame pushed on entry is popped
      // before returning null.
      context.popOnFailure(); 
      return null; 
    }
    context.popOnSuccess(); 
    return term;     
  } 
}
