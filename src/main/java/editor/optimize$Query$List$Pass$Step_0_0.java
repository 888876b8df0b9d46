/*
 * Rewrites the front of an operation list in one step, returning null when no rewrite applies. It
 * tries four pattern alternatives in order, each starting again from the saved input. Two adjacent
 * Insert elements are merged into one Insert whose argument is the conc of both arguments. An
 * Insert directly followed by a Delete is reordered so that the Delete comes first. The merge
 * alternatives are tried before the reorder alternatives, and only the first two elements are ever
 * changed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.conc_0_0;

public class optimize$Query$List$Pass$Step_0_0 extends Strategy 
{ 
  /**
   * Shared instance; optimize$Query$List$Pass_0_0 calls this step through it on each list position
   * it visits.
   */
  public static optimize$Query$List$Pass$Step_0_0 instance = new optimize$Query$List$Pass$Step_0_0();

  /**
   * Each matched alternative pops the context frame as a success and returns the rebuilt list; if
   * none matches, the frame is popped as a failure and null is returned.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryListPassStep_0_0");
    // IMPLICIT_term_0_0 keeps the original input because a partial match moves term onto the tail,
    // and the next alternative must match from the list head again.
    IStrategoTerm IMPLICIT_term_0_0 = term, firstArg = null, secondElem = null, secondArg = null, rest = null, firstElem = null;

    // [Insert(x), Insert(y) | rest] -> [Insert(conc(x, y)) | rest]
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      firstElem = ((IStrategoList)term).head();
      // Constructors are compared by identity against the shared editor_2 constructor objects, so
      // only terms built with that exact Insert constructor match.
      if(firstElem.getTermType() == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)firstElem).getConstructor())
      {
        firstArg = firstElem.getSubterm(0);
        term = ((IStrategoList)term).tail();
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          secondElem = ((IStrategoList)term).head();
          if(secondElem.getTermType() == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)secondElem).getConstructor())
          {
            secondArg = secondElem.getSubterm(0);
            rest = ((IStrategoList)term).tail();
            term = IMPLICIT_term_0_0;
            
            term = termFactory.makeTuple(new IStrategoTerm[]{firstArg, secondArg});
            // conc receives the two Insert arguments as a pair; if it fails, for example when they
            // cannot be concatenated, term is null and control drops to the reorder alternative.
            term = conc_0_0.instance.invoke(context, term);
            if(term != null)
            {
              firstArg = term;
              term = IMPLICIT_term_0_0;
              // checkListTail yields the remaining elements as a list, or null if they do not form
              // one, in which case this alternative is abandoned.
              IStrategoList list1 = Term.checkListTail(rest);
              if(list1 != null)
              {
                // For example [Insert(a), Insert(b), Delete(c)] becomes [Insert(conc(a, b)),
                // Delete(c)], one element shorter.
                term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{firstArg}), list1);
                context.popOnSuccess();
                return term;
}}}}}}
// Restores the full input after the merge attempt failed part-way.
term = IMPLICIT_term_0_0;
    
// [Insert(x), Delete(y) | rest] -> [Delete(y), Insert(x) | rest]
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      firstElem = ((IStrategoList)term).head();
      if(firstElem.getTermType() == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)firstElem).getConstructor())
      {
        firstArg = firstElem.getSubterm(0);
        term = ((IStrategoList)term).tail();
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          secondElem = ((IStrategoList)term).head();
          // Here the second element must be a Delete rather than an Insert.
          if(secondElem.getTermType() == IStrategoTerm.APPL && editor_2._consDelete_1 == ((IStrategoAppl)secondElem).getConstructor())
          {
            secondArg = secondElem.getSubterm(0);
            rest = ((IStrategoList)term).tail();
                        IStrategoList list1 = Term.checkListTail(rest);
            if(list1 != null)
            {
              // For example [Insert(a), Delete(b), Insert(c)] becomes [Delete(b), Insert(a),
              // Insert(c)]; the list length is unchanged and the tail is reused as is.
              term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{secondArg}), termFactory.makeListCons(termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{firstArg}), list1));
              context.popOnSuccess();
              return term;
    }}}}}
term = IMPLICIT_term_0_0;
    // This alternative matches the same Insert, Insert shape as the first one and builds the same
    // merged result.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      firstElem = ((IStrategoList)term).head();
      if(firstElem.getTermType() == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)firstElem).getConstructor())
      {
        firstArg = firstElem.getSubterm(0);
        term = ((IStrategoList)term).tail();
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          secondElem = ((IStrategoList)term).head();
          if(secondElem.getTermType() == IStrategoTerm.APPL && editor_2._consInsert_1 == ((IStrategoAppl)secondElem).getConstructor())
          {
            secondArg = secondElem.getSubterm(0);
            rest = ((IStrategoList)term).tail();
term = IMPLICIT_term_0_0;    
            
            term = termFactory.makeTuple(new IStrategoTerm[]{firstArg, secondArg});
            term = conc_0_0.instance.invoke(context, term);
            if(term != null)
            {
              firstArg = term;
              term = IMPLICIT_term_0_0;
              IStrategoList list1 = Term.checkListTail(rest);
              if(list1 != null)
              {
                term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{firstArg}), list1);
                context.popOnSuccess();
                return term;
}}}}}}
term = IMPLICIT_term_0_0;
        
    // The last alternative repeats the reorder match, but each failed check exits at once with
    // popOnFailure so that the frame pushed at entry is balanced.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    
    firstElem = ((IStrategoList)term).head();
    if (firstElem.getTermType() != IStrategoTerm.APPL || editor_2._consInsert_1 != ((IStrategoAppl)firstElem).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    firstArg = firstElem.getSubterm(0);
    term = ((IStrategoList)term).tail();
    if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    secondElem = ((IStrategoList)term).head();
    if (secondElem.getTermType() != IStrategoTerm.APPL || editor_2._consDelete_1 != ((IStrategoAppl)secondElem).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    secondArg = secondElem.getSubterm(0);
    rest = ((IStrategoList)term).tail();
    IStrategoList list1 = Term.checkListTail(rest);
    if(list1 == null)
    {
      context.popOnFailure();
      return null;
    }
    // Same result as the earlier reorder: the Delete is moved ahead of the Insert in front of the
    // unchanged tail.
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{secondArg}), termFactory.makeListCons(termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{firstArg}), list1));
    context.popOnSuccess();
    return term;
  }
  
  }
