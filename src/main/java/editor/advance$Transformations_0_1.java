/*
 * Applies lifted1175 repeatedly through repeat_1_0, then lifted1176 once through try_1_0, and
 * returns the result. If either call yields null, it restarts from the original term with
 * lifted1177 and lifted1178, and fails when either of those calls yields null. The override map is
 * wrapped once in a TermReference and shared by all four lifted strategies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy {
  
  public static advance$Transformations_0_1 instance = 
    new advance$Transformations_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm overrideMap_r)
  {
    TermReference overrideMap = new TermReference(overrideMap_r);
    context.push("advanceTransformations_0_1");
    IStrategoTerm originalTerm = currentTerm;
    
    // Fresh, unbound references handed to lifted1176 for the values it binds; bound5 to bound8
    // play the same role for lifted1178.
    TermReference bound1 = new TermReference();
    TermReference bound2 = new TermReference();
    TermReference bound3 = new TermReference();
    TermReference bound4 = new TermReference();
    lifted1175 repeatStep = new lifted1175();
    repeatStep.transformation = overrideMap;
    // repeat_1_0 applies lifted1175 until it fails and yields the last term reached.
    currentTerm = repeat_1_0.instance.invoke(context, currentTerm, repeatStep);
    if (currentTerm != null) {
      lifted1176 finalStep = new lifted1176();
      finalStep.target = overrideMap;
      finalStep.rest = bound2;
      finalStep.head = bound1;
      finalStep.transformed = bound3;
      finalStep.advanced = bound4;
      // try_1_0 keeps the repeated result when lifted1176 fails, so this final step is optional.
      currentTerm = try_1_0.instance.invoke(context, currentTerm, finalStep);
      if (currentTerm != null) {
        context.popOnSuccess();
        return currentTerm;
      }
    }
    currentTerm = originalTerm;
    
    TermReference bound5 = new TermReference();
    TermReference bound6 = new TermReference();
    TermReference bound7 = new TermReference();
    TermReference bound8 = new TermReference();
    lifted1177 repeatStep2 = new lifted1177();
    repeatStep2.target = overrideMap;
    currentTerm = repeat_1_0.instance.invoke(context, currentTerm, repeatStep2);
    if (currentTerm == null) {
      context.popOnFailure();
      return null;
    }
    lifted1178 finalStep2 = new lifted1178();
    finalStep2.target = overrideMap;
    finalStep2.rest = bound6;
    finalStep2.head = bound5;
    finalStep2.transformed = bound7;
    finalStep2.advanced = bound8;
    currentTerm = try_1_0.instance.invoke(context, currentTerm, finalStep2);
    if (currentTerm == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
