/*
 * Builds a new object term and registers it through add$Object$Uniquely_0_3. Each attempt runs one
 * chain: type$Name_0_0 on id_type_table, get$New$Identifier_0_0 on that result, SSL_mkterm to
 * build the term, complete$Object$Cardinality_0_1 with id_type_table, and then
 * add$Object$Uniquely_0_3 with the original input, id_type_table and objects. A null from any step
 * ends that attempt. The same chain is tried three times from the original input, and the strategy
 * fails only when the third attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy 
{ 
  
  public static new$Object_0_3 instance = new new$Object_0_3();

             
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm id_type_table, IStrategoTerm processor, IStrategoTerm objects) 
  {
    ITermFactory factory = context.getFactory();
    // Every exit pairs this push with exactly one pop: popOnSuccess before returning a result, and
    // popOnFailure before returning null.
    context.push("newObject_0_3");
    IStrategoTerm newId = null;IStrategoTerm typeName = null;IStrategoTerm original = null;
    
    // Kept because every step overwrites term; it is passed to add$Object$Uniquely_0_3, and each
    // later attempt restarts from it.
    original = term;
    {
      // id_type_table is passed as the current term, so the input term plays no part in this
      // result.
      term = type$Name_0_0.instance.invoke(context, id_type_table);
      if (term != null) {
      typeName = term;
      term = get$New$Identifier_0_0.instance.invoke(context, term); 
      if (term != null) {
      newId = term;
      // SSL_mkterm builds a term whose constructor is typeName and whose arguments are newId and
      // processor, in that order; the argument list is built from cons cells ending in
      // editor_2.constNil0.
      IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName, factory.makeListCons(newId, factory.makeListCons(processor, (IStrategoList) editor_2.constNil0))});
      if (made != null) {
      term = complete$Object$Cardinality_0_1.instance.invoke(context, made, id_type_table);
      if (term != null) {
            term = add$Object$Uniquely_0_3.instance.invoke(context, term, original, id_type_table, objects);
            if (term != null) {
            context.popOnSuccess();
            return term;
          }
      }
    }
  }}
    
  }
    
  // Second attempt: the same chain again, starting from the original input.
  term = original;
  
  {
      term = type$Name_0_0.instance.invoke(context, id_type_table);
      if (term != null) {
      typeName = term;
      term = get$New$Identifier_0_0.instance.invoke(context, term); 
      if (term != null) {
      newId = term;
      IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName, factory.makeListCons(newId, factory.makeListCons(processor, (IStrategoList) editor_2.constNil0))});
      if (made != null) {
      term = complete$Object$Cardinality_0_1.instance.invoke(context, made, id_type_table);
      if (term != null) {
            term = add$Object$Uniquely_0_3.instance.invoke(context, term, original, id_type_table, objects);
            if (term != null) {
            context.popOnSuccess();
            return term;
          }
      }
    }
  }}
    
  }
    
  term = original;
  
  {
      term = type$Name_0_0.instance.invoke(context, id_type_table);
      // In this last attempt, a null from any step fails the whole strategy instead of falling
      // through to another try.
      if (term == null) {
          context.popOnFailure();
          return null;
      }
       typeName = term;
      term = get$New$Identifier_0_0.instance.invoke(context, term); 
      if (term == null) {
          context.popOnFailure();
          return null;
      }
       newId = term;
      IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName, factory.makeListCons(newId, factory.makeListCons(processor, (IStrategoList) editor_2.constNil0))});
      if (made == null) {
          context.popOnFailure();
          return null;
      }
      term = complete$Object$Cardinality_0_1.instance.invoke(context, made, id_type_table);
      if (term == null) {
          context.popOnFailure();
          return null;
      }
      term = add$Object$Uniquely_0_3.instance.invoke(context, term, original, id_type_table, objects);
      if (term == null) {
          context.popOnFailure();
          return null;
      }
      context.popOnSuccess();
      return term;
  }
    
  }
    
}
