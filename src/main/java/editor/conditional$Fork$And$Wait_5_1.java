/*
 * Runs strategy e_578 on the current term either inline or as a forked process, and keeps a list
 * of running processes in a dynamic rule that $Cfw$Processes_0_0 reads. If that lookup fails, an
 * empty list is stored first. Then g_578 decides the path. When it fails, e_578 runs inline. When
 * it holds and the list length reaches j_578 minus editor_2.const1, fork_and_wait_3_0 and then
 * wait$For$Concurrent$Processes_0_0 run, and their result is returned. Otherwise fork_3_0 starts a
 * process, the first component of its result is prepended to the list, and f_578 runs on the
 * input. A failed sequence is tried once more from the original term before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class declares no instance fields, so per-call state lives in locals and
   * in the context's dynamic rules.
   */
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1();

  /**
   * e_578 is the strategy that is run or forked and g_578 is the condition. h_578 and i_578 pass
   * straight to the fork strategies, f_578 runs after a plain fork, and j_578 bounds the process
   * count. The method returns null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy e_578, Strategy f_578, Strategy g_578, Strategy h_578, Strategy i_578, IStrategoTerm j_578)
  { 
    // Pushes the strategy name on the context's trace stack; each return below pops it again with
    // popOnSuccess or popOnFailure.
    ITermFactory termFactory = context.getFactory()
    ;context.push("conditionalForkAndWait_5_1");
    
    IStrategoTerm original = term;
    IStrategoTerm b_461 = null;
    
    b_461=term;
    
    IStrategoTerm saved = term;
    // A null here means no process-list rule is defined yet; the input stays in saved so it can be
    // restored after the setup.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    
    l1:
    {
      if (term == null)
      {
        // no process list registered yet: start with an empty one
        term = saved;
        IStrategoTerm c_461 = null;
        IStrategoTerm d_461 = null;
        IStrategoTerm s_461 = null;
        IStrategoTerm t_461 = null;
        IStrategoTerm v_461 = null;
        IStrategoTerm w_461 = null;
        IStrategoTerm x_461 = null;
        c_461=term;
        
        term = editor_2.constNil0;
        d_461 = editor_2.constNil0;
        v_461=term;
        s_461=editor_2.const315;
        w_461=v_461;
        t_461=editor_2.constCons24;
        x_461=w_461;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const316, d_461});
        // Stores the rule through dr_set_rule_0_3, using editor_2's constants and a tuple that
        // holds the empty list; if storing fails, the whole first attempt is abandoned.
        term = dr_set_rule_0_3.instance.invoke(context, x_461, s_461, t_461, term);
        
        if (term == null)
        {
          break l1;
        }
        
        term=c_461;
      }
      
      // Restores the input term, because the lookup and the rule setup replaced term.
      term = b_461;
      saved = term;
      IStrategoTerm f_461 = null;
      
      f_461=term;
      
      // Only whether g_578 succeeds matters; its result is discarded and the input kept in f_461
      // is used afterwards.
      term = g_578.invoke(context, term);
      
      if (term == null)
      {
        // condition failed: apply the strategy directly
        term = e_578.invoke(context, saved);
        
        // If e_578 also fails, control leaves the block and the whole sequence is retried from the
        // original term.
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else 
      {
        term = f_461;
        IStrategoTerm forkInput = term;
        IStrategoTerm g_461 = null;
        IStrategoTerm y_461 = null;
        
        g_461=term;
        // Reads the process list again, after any setup above; length_0_0 then counts its entries.
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        
        if (term != null)
        {
          term = length_0_0.instance.invoke(context, term);
          
          if (term != null)
          {
            y_461=term;
            // Builds the threshold as j_578 minus editor_2.const1 via subt_0_0. geq_0_0 succeeds
            // when the list length is at least that value. If the threshold comes out as 3, three
            // registered processes lead to fork-and-wait, while two fall through to a plain fork.
            term = termFactory.makeTuple(new IStrategoTerm[]{j_578, editor_2.const1});
            term = subt_0_0.instance.invoke(context, term);
            
            if (term != null)
            {
              // process limit reached: fork and wait for all running processes
              term = termFactory.makeTuple(new IStrategoTerm[]{y_461, term});
              term = geq_0_0.instance.invoke(context, term);
              
              if (term != null)
              {
                term=g_461;
                // fork_and_wait_3_0 gets the same strategies as a plain fork; if it or the wait
                // that follows fails, the first attempt ends and the retry runs.
                term = fork_and_wait_3_0.instance.invoke(context, term, e_578, h_578, i_578);
                if (term == null)
                {
                  break l1;
                }
                // The result of this step, not the result of the fork, is what the method returns.
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break l1;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        
        // Reached when the lookup, length, subtraction or comparison failed, meaning the threshold
        // was not reached or could not be computed; the plain fork uses the saved input.
        term = forkInput;
        IStrategoTerm h_461 = null;
        
        h_461 = term;
        
        // A failing fork skips all the bookkeeping below and falls through to the retry.
        term = fork_3_0.instance.invoke(context, term, e_578, h_578, i_578);
        if (term != null)
        {
          IStrategoTerm forkResult = term;
          
          IStrategoTerm j_461 = null;
          IStrategoTerm k_461 = null;
          IStrategoTerm c_462 = null;
          IStrategoTerm e_462 = null;
          IStrategoTerm d_462 = null;
          IStrategoTerm f_462 = null;
          IStrategoTerm g_462 = null;
          IStrategoTerm h_462 = null;
          IStrategoTerm j_462 = null;
          IStrategoTerm k_462 = null;
          IStrategoTerm l_462 = null;
          
          j_461=term;
          e_462=term;
          // fst_0_0 takes the first element of the fork result; that element is the entry added to
          // the process list.
          term = fst_0_0.instance.invoke(context, term);
          l2:
          {
            if (term != null)
            {
              c_462=term;
              
              term = e_462;
              f_462=e_462;
              term = $Cfw$Processes_0_0.instance.invoke(context, term);
              if (term != null)
              {
                d_462=term;
                term = f_462;
                // The stored value must be a list; otherwise the bookkeeping fails and the failure
                // report below runs.
                IStrategoList list = Term.checkListTail(d_462);
                if (list != null)
                {
                  // prepend the forked process to the registered process list
                  term = termFactory.makeListCons(c_462, list);
                  
                  // The extended list replaces the stored one through dr_set_rule_0_3, with the
                  // same constants as the initial setup.
                  k_461=term;
                  j_462=term;
                  g_462=editor_2.const315;
                  k_462=j_462;
                  h_462=editor_2.constCons24;
                  l_462=k_462;
                  
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const316, k_461});
                  
                  term = dr_set_rule_0_3.instance.invoke(context, l_462, g_462, h_462, term);
                  
                  if (term != null)
                  {
                    // Successful bookkeeping skips the failure report and goes straight to f_578.
                    term = j_461;
                    break l2;
                  }
                }
              }
            }
            
            // Failure path of the bookkeeping: a freshly made TermReference starts empty, so it
            // simply takes the fork result.
            term = forkResult;
            TermReference m_461 = new TermReference();
            if (m_461.value == null)
            {
              m_461.value = term;
            }
            else if (m_461.value != term && !m_461.value.match(term))
            {
              break l1;
            }
            
            // Collects the names of all current stack frames with the SSL primitive and hands them
            // to report_failure_1_0; lifted1313 carries the fork result in m_461.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
              break l1;
            }
            lifted1313 lifted1313Holder = new lifted1313();
            lifted1313Holder.m_461 = m_461;
            // If reporting fails, the first attempt is abandoned; if it succeeds, execution
            // continues with f_578.
            term = report_failure_1_0.instance.invoke(context, term, lifted1313Holder);
            if (term == null)
            {
              break l1;
            }
          }
          // f_578 receives the input saved in h_461, not the fork result; its success ends the
          // method.
          term = f_578.invoke(context, h_461);
          
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    
    // Second attempt: the same sequence as above, started again from the original term, with
    // lifted1314 as the report holder.
    term = original;
    IStrategoTerm j_459 = null;
    
    j_459=term;
    
    saved = term;
    
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    
    l3:
    {
      if (term == null)
      {
        term = saved;
        IStrategoTerm k_459 = null;
        IStrategoTerm l_459 = null;
        IStrategoTerm a_460 = null;
        IStrategoTerm b_460 = null;
        IStrategoTerm d_460 = null;
        IStrategoTerm e_460 = null;
        IStrategoTerm f_460 = null;
        k_459=term;
        
        term = editor_2.constNil0;
        l_459 = editor_2.constNil0;
        d_460=term;
        a_460=editor_2.const315;
        e_460=d_460;
        b_460=editor_2.constCons24;
        f_460=e_460;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const316, l_459});
        term = dr_set_rule_0_3.instance.invoke(context, f_460, a_460, b_460, term);
        
        if (term == null)
        {
          break l3;
        }
        
        term=k_459;
      }
      
      term = j_459;
      saved = term;
      IStrategoTerm n_459 = null;
      
      n_459=term;
      
      term = g_578.invoke(context, term);
      
      if (term == null)
      {
        term = e_578.invoke(context, saved);
        
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else 
      {
        term = n_459;
        IStrategoTerm forkInput2 = term;
        IStrategoTerm o_459 = null;
        IStrategoTerm g_460 = null;
        
        o_459=term;
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        
        if (term != null)
        {
          term = length_0_0.instance.invoke(context, term);
          
          if (term != null)
          {
            g_460=term;
            term = termFactory.makeTuple(new IStrategoTerm[]{j_578, editor_2.const1});
            term = subt_0_0.instance.invoke(context, term);
            
            if (term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{g_460, term});
              term = geq_0_0.instance.invoke(context, term);
              
              if (term != null)
              {
                term=o_459;
                term = fork_and_wait_3_0.instance.invoke(context, term, e_578, h_578, i_578);
                if (term == null)
                {
                  break l3;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break l3;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        
        term = forkInput2;
        IStrategoTerm p_459 = null;
        
        p_459 = term;
        
        term = fork_3_0.instance.invoke(context, term, e_578, h_578, i_578);
        if (term != null)
        {
          IStrategoTerm forkResult2 = term;
          
          IStrategoTerm r_459 = null;
          IStrategoTerm s_459 = null;
          IStrategoTerm k_460 = null;
          IStrategoTerm m_460 = null;
          IStrategoTerm l_460 = null;
          IStrategoTerm n_460 = null;
          IStrategoTerm o_460 = null;
          IStrategoTerm p_460 = null;
          IStrategoTerm r_460 = null;
          IStrategoTerm s_460 = null;
          IStrategoTerm t_460 = null;
          
          r_459=term;
          m_460=term;
          term = fst_0_0.instance.invoke(context, term);
          l4:
          {
            if (term != null)
            {
              k_460=term;
              
              term = m_460;
              n_460=m_460;
              term = $Cfw$Processes_0_0.instance.invoke(context, term);
              if (term != null)
              {
                l_460=term;
                term = n_460;
                IStrategoList list = Term.checkListTail(l_460);
                if (list != null)
                {
                  term = termFactory.makeListCons(k_460, list);
                  
                  s_459=term;
                  r_460=term;
                  o_460=editor_2.const315;
                  s_460=r_460;
                  p_460=editor_2.constCons24;
                  t_460=s_460;
                  
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const316, s_459});
                  
                  term = dr_set_rule_0_3.instance.invoke(context, t_460, o_460, p_460, term);
                  
                  if (term != null)
                  {
                    term = r_459;
                    break l4;
                  }
                }
              }
            }
            
            term = forkResult2;
            TermReference u_459 = new TermReference();
            if (u_459.value == null)
            {
              u_459.value = term;
            }
            else if (u_459.value != term && !u_459.value.match(term))
            {
              break l3;
            }
            
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            {
              break l3;
            }
            lifted1314 lifted1314Holder = new lifted1314();
            lifted1314Holder.u_459 = u_459;
            term = report_failure_1_0.instance.invoke(context, term, lifted1314Holder);
            if (term == null)
            {
              break l3;
            }
          }
          term = f_578.invoke(context, p_459);
          
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    
    // Both attempts failed, so the trace frame pushed at entry is popped and null signals failure.
    context.popOnFailure();
    return null;
  }
}
