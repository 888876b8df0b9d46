/*
 * Rewrites an APath term into an abbreviated path term. It resolves the path against the ast
 * argument and rebuilds it from AbbrEntityStep, AbbrAttStep, AbbrFwdStep, Name and Step
 * constructors. Five alternatives are tried in a fixed order, and the first one that completes
 * returns its result. A failed alternative restores the input before the next one runs. The
 * alternatives differ in which ancestor locations they fetch and which constructors they require
 * there. If none applies, the method returns null, and the single context.push is matched by
 * exactly one popOnSuccess or popOnFailure on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * Rewrites an APath into its abbreviated form, trying each alternative in turn
 * depending on where the path points into the AST.
 */
public class sugar_m3_apath_0_1 extends Strategy
{ 
  /**
   * Shared singleton; callers, like this class itself with its helpers, reach strategies through
   * their static instance field rather than constructing them.
   */
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  /**
   * term is the path to abbreviate and ast is the tree it is resolved in; the result is a new
   * APath term, or null when no alternative matches.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ast)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    // Kept because each alternative overwrites term with intermediate results; every alternative
    // must start again from the unchanged input path.
    IStrategoTerm original = term;
    // For a non-application term cons is null, so all five guards fail and the method goes
    // straight to popOnFailure.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // path to an entity
    if (cons == editor_2._consAPath_1)
    { 
      IStrategoTerm path = term;
      // The path must resolve to a node that type$Name accepts. For example, if type$Name yields
      // n, the result is APath(AbbrEntityStep(Name(n))). Because this runs first, the later
      // alternatives only get a turn when this lookup or type$Name fails.
      term = get$Location_0_1.instance.invoke(context, ast, path);
      if (term != null){
        term = type$Name_0_0.instance.invoke(context, term);
        if (term != null){
          term = termFactory.makeAppl(/*APath(*/ editor_2._consAPath_1,
            new IStrategoTerm[]{
              termFactory.makeAppl(/*AbbrEntityStep(*/ editor_2._consAbbrEntityStep_1,
                new IStrategoTerm[]{
                  termFactory.makeAppl(/*Name(*/ editor_2._consName_1, new IStrategoTerm[]{term})})});
          context.popOnSuccess();
          return term;
        }
      }
      // Undo the partial match so the attribute alternative sees the original path.
      term = original;
    }
    // path to an attribute
    if (cons == editor_2._consAPath_1)
    { 
      IStrategoTerm path = term;
      IStrategoTerm location = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attName = null;
      // Location and grandparent location are both resolved from the full path. The location must
      // be an Att, and the entity name comes from the grandparent.
      term = get$Location_0_1.instance.invoke(context, ast, path);
      if (term != null){
        location = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
        if (term != null){
          grandParent = term;
          term = location;
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          { 
            // attName is the whole first subterm of the Att, not its string. It is placed
            // unchanged inside AbbrAttStep, giving APath(Step(AbbrEntityStep(Name(e)),
            // AbbrAttStep(attName))).
            attName = term.getSubterm(0);
            term = type$Name_0_0.instance.invoke(context, grandParent);
            if (term != null){
              term = termFactory.makeAppl(/*APath(*/ editor_2._consAPath_1,
                new IStrategoTerm[]{
                  termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                    new IStrategoTerm[]{
                      termFactory.makeAppl(/*AbbrEntityStep(*/ editor_2._consAbbrEntityStep_1,
                        new IStrategoTerm[]{
                          termFactory.makeAppl(/*Name(*/ editor_2._consName_1, new IStrategoTerm[]{term})}), 
                      termFactory.makeAppl(/*AbbrAttStep(*/ editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restore the input so the next alternative starts from the original path.
      term = original;
    }
    // path to the name of an attribute
    if (cons == editor_2._consAPath_1)
    { 
      IStrategoTerm path = term;
      IStrategoTerm parent = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm attName = null;
      IStrategoTerm grandGrandGrandParent = null;
      // This alternative matches a path pointing inside the Name of an attribute. The parent must
      // be Name and the grandparent Att. The entity name is taken from the
      // great-great-grandparent, two levels above the Att.
      term = get$Parent$Location_0_1.instance.invoke(context, ast, path);
      if (term != null){
        parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
        if (term != null){
          grandParent = term;
          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
          if (term != null){
            grandGrandGrandParent = term;
            term = parent;
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            { 
              term = grandParent;
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              { 
                // As in the previous alternative, the Att's first subterm is reused as is.
                attName = term.getSubterm(0);
                term = type$Name_0_0.instance.invoke(context, grandGrandGrandParent);
                if (term != null){
                  // Steps nest to the right, so three steps become Step(s1, Step(s2, s3)); here s3
                  // is the shared editor_2.constAbbrNameStep0 term.
                  term = termFactory.makeAppl(/*APath(*/ editor_2._consAPath_1,
                    new IStrategoTerm[]{
                      termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                        new IStrategoTerm[]{
                          termFactory.makeAppl(/*AbbrEntityStep(*/ editor_2._consAbbrEntityStep_1,
                            new IStrategoTerm[]{
                              termFactory.makeAppl(/*Name(*/ editor_2._consName_1, new IStrategoTerm[]{term})}), 
                          termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                            new IStrategoTerm[]{
                              termFactory.makeAppl(/*AbbrAttStep(*/ editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), 
                              editor_2.constAbbrNameStep0})})});
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // Restore the input before the type alternative is tried.
      term = original;
    }
    // path to the name inside the primitive or declared type of an attribute
    if (cons == editor_2._consAPath_1)
    { 
      IStrategoTerm path = term;
      IStrategoTerm parent = null;
      IStrategoTerm grandParent = null;
      IStrategoTerm grandGrandParent = null;
      IStrategoTerm attName = null;
      IStrategoTerm grandGrandGrandGrandParent = null;
      IStrategoTerm entityName = null;
      // This alternative needs five ancestor lookups. The parent must be Name and the grandparent
      // a PrimType or DeclType. The great-grandparent must be Att, and the entity comes from two
      // levels above that Att, matching the previous alternative's spacing.
      term = get$Parent$Location_0_1.instance.invoke(context, ast, path);
      if (term != null){
        parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
        if (term != null){
          grandParent = term;
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
          if (term != null){
            grandGrandParent = term;
            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, ast, path);
            if (term != null){
              grandGrandGrandGrandParent = term;
              term = parent;
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
              { 
                term = grandParent;
                // typeCons is null for non-application grandparents, so neither constructor
                // comparison can succeed.
                IStrategoConstructor typeCons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
                if (typeCons == editor_2._consPrimType_1 || typeCons == editor_2._consDeclType_1)
                { 
                  term = grandGrandParent;
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { 
                    attName = term.getSubterm(0);
                    term = type$Name_0_0.instance.invoke(context, grandGrandGrandGrandParent);
                    if (term != null){
                      entityName = term;
                      // get_constructor returns the constructor name of the type node, so the
                      // NameTest carries the kind of type (the string PrimType or DeclType) rather
                      // than the declared type name. For example, an attribute of primitive type
                      // yields NameTest("PrimType").
                      term = get_constructor_0_0.instance.invoke(context, grandParent);
                      if (term != null){
                        // Builds four nested steps: entity, attribute, a forward step testing the
                        // type constructor, and the shared name step.
                        term = termFactory.makeAppl(/*APath(*/ editor_2._consAPath_1,
                          new IStrategoTerm[]{
                            termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                              new IStrategoTerm[]{
                                termFactory.makeAppl(/*AbbrEntityStep(*/ editor_2._consAbbrEntityStep_1,
                                  new IStrategoTerm[]{
                                    termFactory.makeAppl(/*Name(*/ editor_2._consName_1, new IStrategoTerm[]{entityName})}), 
                                termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                                  new IStrategoTerm[]{
                                    termFactory.makeAppl(/*AbbrAttStep(*/ editor_2._consAbbrAttStep_1, 
                                      new IStrategoTerm[]{attName}), 
                                    termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                                      new IStrategoTerm[]{
                                        termFactory.makeAppl(/*AbbrFwdStep(*/ editor_2._consAbbrFwdStep_1,
                                          new IStrategoTerm[]{
                                            termFactory.makeAppl(/*NameTest(*/ editor_2._consNameTest_1, 
                                              new IStrategoTerm[]{term})}), 
                                        editor_2.constAbbrNameStep0})})})});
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
      // Restore the input before the last alternative strips steps from it.
      term = original;
    }
    // path whose two last steps go below an attribute
    if (cons == editor_2._consAPath_1)
    { 
      // This alternative handles a path whose last two steps lie below an attribute. It strips
      // them with two remove$Last$Step calls, checks that the shortened path resolves to an Att,
      // and reattaches the two steps verbatim.
      IStrategoTerm path = term;
      IStrategoTerm withoutLast = null;
      IStrategoTerm withoutLastTwo = null;
      IStrategoTerm secondLastStep = null;
      IStrategoTerm lastStep = null;
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm grandParent = null;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if (term != null){
        withoutLast = term;
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if (term != null){
          withoutLastTwo = term;
          // The last step of the once-shortened path is the second-to-last step of the original
          // path.
          term = get$Last$Step_0_0.instance.invoke(context, withoutLast);
          if (term != null){
            secondLastStep = term;
            term = get$Last$Step_0_0.instance.invoke(context, path);
            if (term != null){
              lastStep = term;
              // Location and grandparent are resolved from the twice-shortened path, not the input
              // path.
              term = get$Location_0_1.instance.invoke(context, ast, withoutLastTwo);
              if (term != null){
                location = term;
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, ast, withoutLastTwo);
                if (term != null){
                  grandParent = term;
                  term = location;
                  if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  { 
                    attName = term.getSubterm(0);
                    term = type$Name_0_0.instance.invoke(context, grandParent);
                    if (term != null){
                      // The two original trailing steps are kept as Step(secondLastStep, lastStep)
                      // after the AbbrAttStep.
                      term = termFactory.makeAppl(/*APath(*/ editor_2._consAPath_1,
                        new IStrategoTerm[]{
                          termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                            new IStrategoTerm[]{
                              termFactory.makeAppl(/*AbbrEntityStep(*/ editor_2._consAbbrEntityStep_1,
                                new IStrategoTerm[]{
                                  termFactory.makeAppl(/*Name(*/ editor_2._consName_1, new IStrategoTerm[]{term})}), 
                              termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                                new IStrategoTerm[]{
                                  termFactory.makeAppl(/*AbbrAttStep(*/ editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), 
                                  termFactory.makeAppl(/*Step(*/ editor_2._consStep_2,
                                    new IStrategoTerm[]{secondLastStep, lastStep})})})});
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
    // Reached only when every alternative has failed or returned early without a result.
    context.popOnFailure();
    return null;
  }
  
}
