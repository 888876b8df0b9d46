/*
 * Computes a weight for a Transformation term whose second argument is Removal(Type(...)). The
 * result of default$Weight_0_0 on the whole term is multiplied by editor_2.const293. That product
 * is multiplied by power_0_1, called with editor_2.const294 on the value
 * so$How$Small$Is$This$Node$Relatively_0_0 returns for the Type node. Any other shape, or any
 * failing step, makes it fail. A second block repeats the same match and computation when the
 * first did not return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory()
		;context.push("customWeight_0_0");
    
    // Only the constructor of the outer term is checked; its first and third arguments are not
    // inspected.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
     
      IStrategoTerm b_415;
      IStrategoTerm e_415;
      
      matched0:
      {
        
        // The second argument must be Removal wrapping a two-argument Type; otherwise the block is
        // left without a result.
        b_415=term.getSubterm(1);
        if (b_415.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)b_415).getConstructor())
        {
          e_415=b_415.getSubterm(0);
          if (e_415.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)e_415).getConstructor())
          {
            
            {
            // weight = defaultWeight * const293 * relativeSize ^ const294
            IStrategoTerm tmp_term = default$Weight_0_0.instance.invoke(context, term);
            
            if (tmp_term == null)
            {
              break matched0;
            }
            
            IStrategoTerm a_416 = tmp_term;
            
            // Left factor: the default weight scaled by const293, computed by mul_0_0 on a pair.
            tmp_term = termFactory.makeTuple(a_416, editor_2.const293);
            
            tmp_term = mul_0_0.instance.invoke(context, tmp_term);
            
            if (tmp_term == null)
              break matched0;
            
            IStrategoTerm c_416 = tmp_term;
            
            // Size factor: only the Type node is measured, not the whole transformation.
            tmp_term = e_415;
            tmp_term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, tmp_term);
         
            if (tmp_term == null)
              break matched0;
         
            tmp_term = power_0_1.instance.invoke(context, tmp_term, editor_2.const294);
           
            if (tmp_term == null)
              break matched0;
            
            IStrategoTerm h_416 = tmp_term;
            
            // Final product of the two factors. With default weight w and measured size s, the
            // result is (w × const293) × power_0_1 of s with const294; any failing step leaves the
            // block.
            tmp_term = termFactory.makeTuple(new IStrategoTerm[]{c_416, h_416});
        
            tmp_term = mul_0_0.instance.invoke(context, tmp_term);
            
            if (tmp_term == null)
              break matched0;
            term = tmp_term;
            
              context.popOnSuccess();
              return term;
            }
          }
         
        }
       
      }
     
    }
   
    // Repeats the match and computation of the block above on the same term; it runs only after
    // that block left through a failing step or a pattern that did not match.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm l_415;
      IStrategoTerm u_414;
      
      matched1:
      {
        
        l_415=term.getSubterm(1);
        if (l_415.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)l_415).getConstructor())
        {
          u_414=l_415.getSubterm(0);
          if (u_414.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)u_414).getConstructor())
          {
            
            {
            IStrategoTerm tmp_term = default$Weight_0_0.instance.invoke(context, term);
            
            if (tmp_term == null)
            {
              break matched1;
            }
            
            IStrategoTerm s_414 = tmp_term;
            
            tmp_term = termFactory.makeTuple(s_414, editor_2.const293);
            
            tmp_term = mul_0_0.instance.invoke(context, tmp_term);
            
            if (tmp_term == null)
              break matched1;
            
            IStrategoTerm t_414 = tmp_term;
            
            tmp_term = u_414;
            tmp_term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, tmp_term);
         
            if (tmp_term == null)
              break matched1;
         
            tmp_term = power_0_1.instance.invoke(context, tmp_term, editor_2.const294);
           
            if (tmp_term == null)
              break matched1;
            
            IStrategoTerm x_414 = tmp_term;
            
            tmp_term = termFactory.makeTuple(new IStrategoTerm[]{t_414, x_414});
           
            tmp_term = mul_0_0.instance.invoke(context, tmp_term);
            
            if (tmp_term == null)
              break matched1;
            term = tmp_term;
            
              context.popOnSuccess();
              return term;
            }
          }
         
        }
       
      }
     
    }
  
    // Neither block produced a weight, so the trace frame is popped and the strategy fails.
    context.popOnFailure();
    return null;
  }
}
