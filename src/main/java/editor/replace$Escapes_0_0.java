/*
 * Rewrites a list of character codes by recursing on its tail, one call per step, and builds every
 * kept or replaced cell as a new cons. When the head is 92 and the next code is 92, 114, 110 or
 * 116, that pair becomes one constant from editor_2 and recursion continues after the pair.
 * Otherwise the head is kept and recursion moves on by one cell. An empty list ends the recursion
 * and is the success result, while a non-list input makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy 
{ 
  /**
   * Shared singleton with no instance fields, so one object serves every caller, and the recursive
   * calls below reuse it through this.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  /**
   * Walks a list of character codes and replaces each backslash escape
   * (backslash followed by '\\', 'r', 'n' or 't') by its matching constant;
   * other characters are kept. An empty list is returned unchanged.
   */
  @Override
  public IStrategoTerm  invoke(Context context, IStrategoTerm term)  { 
    final ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame for this strategy; every exit below pairs it with popOnSuccess or
    // popOnFailure, so any new return path must do the same.
    context.push("replaceEscapes_0_0");
    // input keeps the original argument because term is reused as a scratch register and each
    // alternative restarts from input or escaped.
    final IStrategoTerm input = term;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm replacement = null;
    IStrategoTerm annos = null;
    // Labelled block: a matching alternative leaves its result in term and breaks to the success
    // exit, while falling through means that alternative failed.
    done: { 
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
        IStrategoTerm first = ((IStrategoList)term).head();
        // Escape alternatives are tried only when the head is the backslash code 92; escaped is
        // the list after that backslash.
        if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue()) { 
          final IStrategoTerm escaped = ((IStrategoList)term).tail();
          term = escaped;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
            head = ((IStrategoList)term).head();
            tail = ((IStrategoList)term).tail();
            annos = term.getAnnotations();
            term = head;
            // Worked example: for [92, 92, 97] the code after the backslash is 92, so replacement
            // is const274 and the recursion on [97] yields [97], giving [const274, 97].
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue()) { 
              replacement = editor_2.const274;
              // Recursion runs on the tail after the escape letter, so the backslash and the
              // letter are both consumed; depth grows by at most one call per remaining cell.
              term = invoke(context, tail);
              if(term != null) { 
                // The branch goes on only when checkListTail yields a non-null list to serve as
                // the new tail; otherwise control falls to the next alternative.
                IStrategoList rest = Term.checkListTail(term);
                if(rest != null) { 
                  // The new cons carries the annotations of the cell holding the escape letter,
                  // passed through checkListAnnos, not those of the backslash cell.
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
          // Reset to the tail after the backslash, because the failed branch above overwrote term
          // with the head or the recursive result.
          term = escaped;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
            head = ((IStrategoList)term).head();
            tail = ((IStrategoList)term).tail();
            annos = term.getAnnotations();
            term = head;
            // Same pattern as the 92 case, with 114 mapped to const275; each test compares against
            // a different code, so at most one of the four can match.
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue()) { 
              replacement = editor_2.const275;
              term = invoke(context, tail);
              if(term != null) { 
                IStrategoList rest = Term.checkListTail(term);
                if(rest != null) { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
          term = escaped;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
            head = ((IStrategoList)term).head();
            tail = ((IStrategoList)term).tail();
            annos = term.getAnnotations();
            term = head;
            // 110 maps to const276; for example [92, 110] gives [const276], since the recursion on
            // the empty tail returns [].
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue()) { 
              replacement = editor_2.const276;
              term = invoke(context, tail);
              if(term != null) { 
                IStrategoList rest = Term.checkListTail(term);
                if(rest != null) { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
          term = escaped;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
            head = ((IStrategoList)term).head();
            tail = ((IStrategoList)term).tail();
            annos = term.getAnnotations();
            term = head;
            // 116 maps to const277. A backslash followed by any other code, say [92, 120], fails
            // all four tests and is kept below as an ordinary element, giving [92, 120].
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue()) { 
              replacement = editor_2.const277;
              term = invoke(context, tail);
              if(term != null) { 
                IStrategoList rest = Term.checkListTail(term);
                if(rest != null) { 
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                  break done;
                }
              }
            }
          }
        }
      }
      // No escape at the front: keep the head and continue with the tail
      term = input;
      // Also reached for a lone trailing backslash, e.g. [92]: escaped is empty, so every escape
      // test fails and [92] is rebuilt here once the recursion on [] succeeds.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        annos = term.getAnnotations();
        // The head is kept as is while the tail is rewritten recursively, so escapes are found at
        // any position in the list.
        term = invoke(context, tail);
        if(term != null) { 
          IStrategoList rest = Term.checkListTail(term);
          if(rest != null) { 
            // Rebuilds the cell with the original head and the original cell's annotations.
            term = termFactory.annotateTerm(termFactory.makeListCons(head, rest), Term.checkListAnnos(termFactory, annos));
            break done;
          }
        }
      }
      // For [] every test above fails on emptiness and the condition below is false, so term is
      // left holding input for the success exit.
      term = input;
      // Only a non-list or a non-empty list enters; it runs the escape and keep-head alternatives
      // again from input, and fails if none of them matches.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) { 
        // Not an empty list: all alternatives are tried once more before failing
        term = input;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
          IStrategoTerm first = ((IStrategoList)term).head();
          if(first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)first).intValue()) { 
            final IStrategoTerm escaped = ((IStrategoList)term).tail();
            term = escaped;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
              head = ((IStrategoList)term).head();
              tail = ((IStrategoList)term).tail();
              annos = term.getAnnotations();
              term = head;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue()) { 
                replacement = editor_2.const274;
                term = invoke(context, tail);
                if(term != null) { 
                  IStrategoList rest = Term.checkListTail(term);
                  if(rest != null) { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                    break done;
                  }
                }
              }
            }
            term = escaped;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
              head = ((IStrategoList)term).head();
              tail = ((IStrategoList)term).tail();
              annos = term.getAnnotations();
              term = head;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue()) { 
                replacement = editor_2.const275;
                term = invoke(context, tail);
                if(term != null) { 
                  IStrategoList rest = Term.checkListTail(term);
                  if(rest != null) { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                    break done;
                  }
                }
              }
            }
            term = escaped;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
              head = ((IStrategoList)term).head();
              tail = ((IStrategoList)term).tail();
              annos = term.getAnnotations();
              term = head;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue()) { 
                replacement = editor_2.const276;
                term = invoke(context, tail);
                if(term != null) { 
                  IStrategoList rest = Term.checkListTail(term);
                  if(rest != null) { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                    break done;
                  }
                }
              }
            }
            term = escaped;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
              head = ((IStrategoList)term).head();
              tail = ((IStrategoList)term).tail();
              annos = term.getAnnotations();
              term = head;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue()) { 
                replacement = editor_2.const277;
                term = invoke(context, tail);
                if(term != null) { 
                  IStrategoList rest = Term.checkListTail(term);
                  if(rest != null) { 
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, rest), Term.checkListAnnos(termFactory, annos));
                    break done;
                  }
                }
              }
            }
          }
        }
        // Keep-head alternative, run after the escape alternatives in the same order as in the
        // first pass.
        term = input;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) { 
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          annos = term.getAnnotations();
          term = invoke(context, tail);
          if(term != null) { 
            IStrategoList rest = Term.checkListTail(term);
            if(rest != null) { 
              term = termFactory.annotateTerm(termFactory.makeListCons(head, rest), Term.checkListAnnos(termFactory, annos));
              break done;
            }
          }
        }
        term = input;
        // This test is the same as the one on entry to the enclosing block, so any term that
        // reaches it, such as a non-list input, pops its frame as failed and returns null.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) { 
          context.popOnFailure();
          return null;
        }
      }
    }
    // Success exit shared by every break done and by the empty-list case; term holds the result at
    // this point.
    context.popOnSuccess();
    return term;
  }

}
