/*
 * Splits a list of character codes into a list of tokens, where each token is itself a list of
 * codes. It tokenizes the tail recursively and then builds onto that result. A run of twelve 96
 * codes at the head contributes the constant constNil0 as a token in front of the rest's tokens.
 * Otherwise the head code is prepended to the first token of the tail's tokens. The empty list
 * yields the shared constant constCons26. If a recursive call in the first try fails, the whole
 * match runs again from savedInput, and only that second try can make the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 
/**
 * Shared instance; the class keeps no state of its own, so one instance serves every call,
 * including its own recursive calls.
 */
public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	ITermFactory termFactory = context.getFactory();
	// Pushes the strategy name onto the context's stack. Every return below pairs it with
	// popOnSuccess or popOnFailure, and a return without a pop would leave that stack unbalanced.
	context.push("string_tokenize_backtick_0_0");
IStrategoTerm input = term;
// Base case: the empty list returns constCons26 without recursing, which ends every descent
// through the tail.
if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
term = editor_2.constCons26;
} else {
term = input;
IStrategoTerm savedInput = term;
IStrategoTerm tail1 = null;
IStrategoTerm tail2 = null;
IStrategoTerm tail3 = null;
IStrategoTerm tail4 = null;
IStrategoTerm tail5 = null;
IStrategoTerm tail6 = null;
IStrategoTerm tail7 = null;
IStrategoTerm tail8 = null;
IStrategoTerm tail9 = null;
IStrategoTerm tail10 = null;
IStrategoTerm tail11 = null;
IStrategoTerm tail12 = null;
IStrategoTerm charTail = null;
IStrategoTerm charHead = null;
// retryInput and matchStart keep the full input, because the twelve-element match below moves term
// along the tails, and the character path must still start from the whole list after a partial
// match.
IStrategoTerm retryInput = term;
IStrategoTerm matchStart = null;
matchStart = term;
l1: {
// Twelve leading backticks (96) yield an empty token followed by the tokens of the rest.
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first1 = ((IStrategoList)term).head();
if(first1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first1).intValue()) {
tail1 = ((IStrategoList)term).tail();
term = tail1;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first2 = ((IStrategoList)term).head();
if(first2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first2).intValue()) {
tail2 = ((IStrategoList)term).tail();
term = tail2;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first3 = ((IStrategoList)term).head();
if(first3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first3).intValue()) {
tail3 = ((IStrategoList)term).tail();
term = tail3;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first4 = ((IStrategoList)term).head();
if(first4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first4).intValue()) {
tail4 = ((IStrategoList)term).tail();
term = tail4;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first5 = ((IStrategoList)term).head();
if(first5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first5).intValue()) {
tail5 = ((IStrategoList)term).tail();
term = tail5;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first6 = ((IStrategoList)term).head();
if(first6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first6).intValue()) {
tail6 = ((IStrategoList)term).tail();
term = tail6;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first7 = ((IStrategoList)term).head();
if(first7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first7).intValue()) {
tail7 = ((IStrategoList)term).tail();
term = tail7;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first8 = ((IStrategoList)term).head();
if(first8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first8).intValue()) {
tail8 = ((IStrategoList)term).tail();
term = tail8;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first9 = ((IStrategoList)term).head();
if(first9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first9).intValue()) {
tail9 = ((IStrategoList)term).tail();
term = tail9;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first10 = ((IStrategoList)term).head();
if(first10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first10).intValue()) {
tail10 = ((IStrategoList)term).tail();
term = tail10;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first11 = ((IStrategoList)term).head();
if(first11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first11).intValue()) {
tail11 = ((IStrategoList)term).tail();
term = tail11;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first12 = ((IStrategoList)term).head();
if(first12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first12).intValue()) {
// tail12 is the list with the run of twelve removed. For twelve 96s followed by [x], only [x] is
// tokenized by the recursive call.
tail12 = ((IStrategoList)term).tail();
term = matchStart;
IStrategoTerm tokensAfter = null;
IStrategoTerm beforeCall = null;
beforeCall = term;
// A failure here breaks out of l1 entirely. That skips the character path and goes straight to the
// second try from savedInput.
term = invoke(context, tail12);
if(term == null) {
break l1;
}
tokensAfter = term;
term = beforeCall;
IStrategoList tokenList = Term.checkListTail(tokensAfter);
if(tokenList == null) {
break l1;
}
// For twelve 96s followed by codes whose tokens are T, the result is [constNil0 | T]. A run of
// thirteen 96s leaves one 96, which joins the first token of the remaining codes instead.
term = termFactory.makeListCons(editor_2.constNil0, tokenList);
context.popOnSuccess();
return term;
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
// Reached when the leading run holds fewer than twelve int 96 elements; term is reset to the full
// list for the character path.
term = retryInput;
// Otherwise the head character joins the first token of the tokenized tail.
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
charHead = ((IStrategoList)term).head();
charTail = ((IStrategoList)term).tail();
// The tail is tokenized first; a null result leaves this block and falls through to the second
// try.
term = invoke(context, charTail);
if(term != null) {
IStrategoTerm firstToken = null;
IStrategoTerm otherTokens = null;
IStrategoTerm extendedToken = null;
IStrategoTerm remainingTokens = null;
IStrategoTerm annotations = null;
IStrategoTerm matched = null;
IStrategoTerm built = null;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
firstToken = ((IStrategoList)term).head();
otherTokens = ((IStrategoList)term).tail();
// The annotations of the tail's token list are reattached to the rebuilt list below, so they
// survive the extension.
IStrategoList annos = term.getAnnotations();
annotations = annos;
term = firstToken;
built = firstToken;
matched = term;
term = built;
IStrategoList tokenChars = Term.checkListTail(matched);
if(tokenChars != null) {
// Worked case: head x with tail tokens [[y], [z]] gives the extended token [x, y] and the result
// [[x, y], [z]].
term = termFactory.makeListCons(charHead, tokenChars);
extendedToken = term;
term = otherTokens;
remainingTokens = otherTokens;
IStrategoList tokenRest = Term.checkListTail(remainingTokens);
if(tokenRest != null) {
term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, tokenRest),
		Term.checkListAnnos(termFactory, annotations));
context.popOnSuccess();
return term;
}
}
}
// Reached when the tail's tokens are empty, their first token is not a list, or their rest is not
// a list. The result is then the single token [charHead], and any other tokens from the tail are
// dropped.
term = termFactory.makeListCons(termFactory.makeListCons(charHead,
		(IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
context.popOnSuccess();
return term;
}
}
}
// Second try, reached only after a recursive call in the first try returned null. It repeats the
// same matching, but each failure now returns null instead of falling back to another path.
term = savedInput;
IStrategoTerm input2 = term;
// A non-list input also enters here; the backtick match skips it, and it then fails at the list
// check before the character path.
if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
term = input2;
IStrategoTerm rest1 = null;
IStrategoTerm rest2 = null;
IStrategoTerm rest3 = null;
IStrategoTerm rest4 = null;
IStrategoTerm rest5 = null;
IStrategoTerm rest6 = null;
IStrategoTerm rest7 = null;
IStrategoTerm rest8 = null;
IStrategoTerm rest9 = null;
IStrategoTerm rest10 = null;
IStrategoTerm rest11 = null;
IStrategoTerm rest12 = null;
IStrategoTerm otherChars = null;
IStrategoTerm firstChar = null;
IStrategoTerm retryInput2 = term;
IStrategoTerm matchStart2 = null;
matchStart2 = term;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first1 = ((IStrategoList)term).head();
if(first1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first1).intValue()) {
rest1 = ((IStrategoList)term).tail();
term = rest1;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first2 = ((IStrategoList)term).head();
if(first2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first2).intValue()) {
rest2 = ((IStrategoList)term).tail();
term = rest2;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first3 = ((IStrategoList)term).head();
if(first3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first3).intValue()) {
rest3 = ((IStrategoList)term).tail();
term = rest3;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first4 = ((IStrategoList)term).head();
if(first4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first4).intValue()) {
rest4 = ((IStrategoList)term).tail();
term = rest4;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first5 = ((IStrategoList)term).head();
if(first5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first5).intValue()) {
rest5 = ((IStrategoList)term).tail();
term = rest5;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first6 = ((IStrategoList)term).head();
if(first6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first6).intValue()) {
rest6 = ((IStrategoList)term).tail();
term = rest6;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first7 = ((IStrategoList)term).head();
if(first7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first7).intValue()) {
rest7 = ((IStrategoList)term).tail();
term = rest7;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first8 = ((IStrategoList)term).head();
if(first8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first8).intValue()) {
rest8 = ((IStrategoList)term).tail();
term = rest8;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first9 = ((IStrategoList)term).head();
if(first9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first9).intValue()) {
rest9 = ((IStrategoList)term).tail();
term = rest9;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first10 = ((IStrategoList)term).head();
if(first10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first10).intValue()) {
rest10 = ((IStrategoList)term).tail();
term = rest10;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first11 = ((IStrategoList)term).head();
if(first11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first11).intValue()) {
rest11 = ((IStrategoList)term).tail();
term = rest11;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
IStrategoTerm first12 = ((IStrategoList)term).head();
if(first12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)first12).intValue()) {
rest12 = ((IStrategoList)term).tail();
term = matchStart2;
IStrategoTerm tokensAfter = null;
IStrategoTerm beforeCall = null;
beforeCall = term;
// Unlike the first try, a failed recursion after a twelve-element match makes the whole strategy
// fail rather than trying the character path.
term = invoke(context, rest12);
if(term == null) {
context.popOnFailure();
return null;
}
tokensAfter = term;
term = beforeCall;
IStrategoList tokenList = Term.checkListTail(tokensAfter);
if(tokenList == null) {
context.popOnFailure();
return null;
}
term = termFactory.makeListCons(editor_2.constNil0, tokenList);
context.popOnSuccess();
return term;
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
term = retryInput2;
// A non-list or empty list has no head character to attach, so the strategy fails.
if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
context.popOnFailure();
return null;
}
firstChar = ((IStrategoList)term).head();
otherChars = ((IStrategoList)term).tail();
// Same tail recursion as in the first try, but its failure is now final.
term = invoke(context, otherChars);
if(term == null) {
context.popOnFailure();
return null;
}
IStrategoTerm firstToken = null;
IStrategoTerm otherTokens = null;
IStrategoTerm extendedToken = null;
IStrategoTerm remainingTokens = null;
IStrategoTerm annotations = null;
IStrategoTerm matched = null;
IStrategoTerm built = null;
if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
firstToken = ((IStrategoList)term).head();
otherTokens = ((IStrategoList)term).tail();
IStrategoList annos = term.getAnnotations();
annotations = annos;
term = firstToken;
built = firstToken;
matched = term;
term = built;
IStrategoList tokenChars = Term.checkListTail(matched);
if(tokenChars != null) {
term = termFactory.makeListCons(firstChar, tokenChars);
extendedToken = term;
term = otherTokens;
remainingTokens = otherTokens;
IStrategoList tokenRest = Term.checkListTail(remainingTokens);
if(tokenRest != null) {
term = termFactory.annotateTerm(termFactory.makeListCons(extendedToken, tokenRest),
		Term.checkListAnnos(termFactory, annotations));
} else {
// Same single-token fallback as in the first try: [[firstChar]] when the tail's remaining tokens
// are not a list.
term = termFactory.makeListCons(termFactory.makeListCons(firstChar,
		(IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
}
} else {
// Fallback [[firstChar]] when the first token of the tail's tokens is not a list.
term = termFactory.makeListCons(termFactory.makeListCons(firstChar,
		(IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0);
}
} else {
// Fallback [[firstChar]] when the tail's tokens are empty or not a list.
term = termFactory.makeListCons(termFactory.makeListCons(firstChar, (IStrategoList) editor_2.constNil0),
		(IStrategoList) editor_2.constNil0);
}
} else {
term = editor_2.constCons26;
}
}
context.popOnSuccess();
return term;
}
}
