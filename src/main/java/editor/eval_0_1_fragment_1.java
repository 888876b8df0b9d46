/*
 * Evaluates one node of an expression tree against a context term and yields a term, or null when
 * no case applies. The single invoke method tries constructor cases in a fixed order: binary
 * arithmetic and set union, built by pairing two lifted operand strategies with split_2_0 and
 * applying a library operator; literals, numbers, plain strings and ints; Call forms named value,
 * term, not, true and string-length; path steps and axes over the context's arguments and
 * annotations; node tests; comparisons; and Or and And. A case that yields no result restores the
 * input term, so each case starts from the original expression. Sub-expressions are evaluated by
 * calling eval_0_1 again with a context argument, and Step, And and the annotation axis pass an
 * intermediate result in as the new context. Terms that no case here accepts go to
 * eval_0_1_fragment_0 with the same subjectRef holder.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

// Evaluates an expression term against the context term held in subjectRef.
final class eval_0_1_fragment_1 extends Strategy {
    /**
     * Holder of the context term. invoke reads subjectRef.value but never writes it, so every case
     * of one call sees the same context. A case that needs the context reads it again at the point
     * of use rather than caching it.
     */
    TermReference subjectRef;

    /**
     * Evaluates the expression in term against the context held in subjectRef and returns the result,
     * or null when no case applies. Cases are tried in order and the first success wins, so
     * reordering them changes which rule handles a term that several could match. Cases that read
     * the context guard on subjectRef.value being non-null, while recursive calls pass subjectRef.value to
     * eval_0_1 even when it is null.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds the one-element lists returned by RootPath, AxisSelf, the annotation
        // axis and the indexed child axis, and it builds the (index, arguments) tuple that
        // index_0_0 consumes.
        ITermFactory termFactory = context.getFactory();
        // Saves the expression so it can be restored once this case fails. Every later case
        // repeats this save-and-restore, which is what lets a partly matched case leave no trace
        // for the next one.
        IStrategoTerm term1143 = term;
        // Both references are created just before the match, so their values start null and the
        // checks below take the binding branch, capturing the left and right operands of the Mul
        // term. The lifted strategies need holders rather than plain terms, which is why
        // references are used here.
        TermReference l2 = new TermReference();
        TermReference r2 = new TermReference();
        // Labelled block: a failed operand match, a failed split or a failed multiplication all
        // leave it and reach the restore that follows.
        l1: {
            // The term type check makes sure term is an application before the cast. Only a
            // two-argument Mul is handled here.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                if (l2.value == null) {
                    l2.value = term.getSubterm(0);
                } else if (l2.value != term.getSubterm(0) && !l2.value.match(term.getSubterm(0))) {
                    break l1;
                }
                if (r2.value == null) {
                    r2.value = term.getSubterm(1);
                } else if (r2.value != term.getSubterm(1) && !r2.value.match(term.getSubterm(1))) {
                    break l1;
                }
                // Both strategies share the subjectRef reference rather than its value, so they read
                // the same context this call was given. Each one also gets only its own operand.
                final lifted1231 lifted1231 = new lifted1231();
                final lifted1230 lifted1230 = new lifted1230();
                lifted1231.k_448 = r2;
                lifted1231.subjectRef = subjectRef;
                lifted1230.j_448 = l2;
                lifted1230.subjectRef = subjectRef;
                // split_2_0 applies the two lifted strategies to the same Mul term and pairs their
                // results, and mul_0_0 multiplies that pair. If the strategies yield 6 and 7, the
                // pair (6, 7) gives 42. A failure at either step falls out of the block with term
                // null.
                term = split_2_0.instance.invoke(context, term, lifted1230, lifted1231);
                if (term != null) {
                    term = mul_0_0.instance.invoke(context, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        // Restores the input after a failed Mul. The Div, Mod and Union cases that follow repeat
        // the same shape: bind two operands, give each to its own lifted strategy together with
        // subjectRef, pair the results, and apply one library operator.
        term = term1143;
        IStrategoTerm term1144 = term;
        TermReference e_448 = new TermReference();
        TermReference f_448 = new TermReference();
        l2: {
            // Div pairs the two operand results exactly like Mul and hands the pair to div_0_0. A
            // failure in either operand, or in div_0_0 itself, falls through to the Mod case with
            // the input restored.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                if (e_448.value == null) {
                    e_448.value = term.getSubterm(0);
                } else if (e_448.value != term.getSubterm(0) && !e_448.value.match(term.getSubterm(0))) {
                    break l2;
                }
                if (f_448.value == null) {
                    f_448.value = term.getSubterm(1);
                } else if (f_448.value != term.getSubterm(1) && !f_448.value.match(term.getSubterm(1))) {
                    break l2;
                }
                final lifted1233 lifted1233 = new lifted1233();
                final lifted1232 lifted1232 = new lifted1232();
                lifted1233.f_448 = f_448;
                lifted1233.subjectRef = subjectRef;
                lifted1232.e_448 = e_448;
                lifted1232.subjectRef = subjectRef;
                // The lifted pair for Div carries e_448 on the left and f_448 on the right, so the
                // first subterm is the dividend and the second is the divisor.
                term = split_2_0.instance.invoke(context, term, lifted1232, lifted1233);
                if (term != null) {
                    term = div_0_0.instance.invoke(context, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        term = term1144;
        IStrategoTerm term1145 = term;
        TermReference z_447 = new TermReference();
        TermReference a_448 = new TermReference();
        l3: {
            // Mod works like Div but applies mod_0_0 to the pair. The left operand comes from the
            // first subterm and the right operand from the second.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                if (z_447.value == null) {
                    z_447.value = term.getSubterm(0);
                } else if (z_447.value != term.getSubterm(0) && !z_447.value.match(term.getSubterm(0))) {
                    break l3;
                }
                if (a_448.value == null) {
                    a_448.value = term.getSubterm(1);
                } else if (a_448.value != term.getSubterm(1) && !a_448.value.match(term.getSubterm(1))) {
                    break l3;
                }
                final lifted1235 lifted1235 = new lifted1235();
                final lifted1234 lifted1234 = new lifted1234();
                lifted1235.a_448 = a_448;
                lifted1235.subjectRef = subjectRef;
                lifted1234.z_447 = z_447;
                lifted1234.subjectRef = subjectRef;
                // Both lifted strategies receive the same Mod term. Each one knows which operand
                // it owns only through its own reference field.
                term = split_2_0.instance.invoke(context, term, lifted1234, lifted1235);
                if (term != null) {
                    term = mod_0_0.instance.invoke(context, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        term = term1145;
        IStrategoTerm term1146 = term;
        TermReference u_447 = new TermReference();
        TermReference v_447 = new TermReference();
        l4: {
            // Union pairs the two operand results and merges them with union_0_0, which expects
            // both components to be lists. Any other result makes the case fail and restores the
            // input.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                if (u_447.value == null) {
                    u_447.value = term.getSubterm(0);
                } else if (u_447.value != term.getSubterm(0) && !u_447.value.match(term.getSubterm(0))) {
                    break l4;
                }
                if (v_447.value == null) {
                    v_447.value = term.getSubterm(1);
                } else if (v_447.value != term.getSubterm(1) && !v_447.value.match(term.getSubterm(1))) {
                    break l4;
                }
                final lifted1237 lifted1237 = new lifted1237();
                final lifted1236 lifted1236 = new lifted1236();
                lifted1237.v_447 = v_447;
                lifted1237.subjectRef = subjectRef;
                lifted1236.u_447 = u_447;
                lifted1236.subjectRef = subjectRef;
                term = split_2_0.instance.invoke(context, term, lifted1236, lifted1237);
                if (term != null) {
                    term = union_0_0.instance.invoke(context, term);
                    if (term != null) {
                        return term;
                    }
                }
            }
        }
        // From here on, dispatch is on the input's constructor, read once into cons174.
        term = term1146;
        IStrategoTerm term1147 = term;
        // cons174 is null for any term that is not an application, such as a string, an int, a
        // list or a tuple. Such a term skips Literal and Numeric and reaches the string and int
        // checks below.
        IStrategoConstructor cons174 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Literal yields its argument unchanged. term becomes the argument and control leaves
        // through the final return, so a Literal whose argument is the string "a" evaluates to "a"
        // without any recursive evaluation.
        if (cons174 == editor_2._consLiteral_1) {
            IStrategoTerm s_447 = null;
            s_447 = term.getSubterm(0);
            term = s_447;
        } else {
            // Numeric has three outcomes. A non-string argument is returned as it is. A string
            // argument is converted with string_to_int_0_0, so "12" gives the int 12. A string
            // that does not convert restores the Numeric term, which then runs through the
            // remaining cases.
            if (cons174 == editor_2._consNumeric_1) {
                IStrategoTerm o_447 = null;
                IStrategoTerm p_447 = null;
                o_447 = term.getSubterm(0);
                // is_string_0_0 returns its argument on success and null on failure, so a null
                // result here means the argument is already a non-string, such as an int, and is
                // returned directly.
                term = is_string_0_0.instance.invoke(context, o_447);
                if (term == null) {
                    term = o_447;
                    p_447 = o_447;
                    term = p_447;
                    return term;
                }
                // term is still the argument string here because is_string_0_0 returned it
                // unchanged.
                term = string_to_int_0_0.instance.invoke(context, term);
                if (term != null) {
                    p_447 = term;
                    term = p_447;
                    return term;
                }
                // Conversion failed, so the Numeric term itself is restored and carried into the
                // type checks and constructor cases below.
                term = term1147;
            }
            // Plain strings and ints evaluate to themselves. A string jumps to the outer else that
            // returns l_447, and an int jumps to the one that returns i_447. Every other term,
            // restored each time, enters the long chain of constructor cases.
            IStrategoTerm term1150 = term;
            IStrategoTerm l_447 = null;
            l_447 = term;
            term = is_string_0_0.instance.invoke(context, l_447);
            if (term == null) {
                term = term1150;
                IStrategoTerm term1151 = term;
                IStrategoTerm i_447 = null;
                i_447 = term;
                term = is_int_0_0.instance.invoke(context, i_447);
                if (term == null) {
                    term = term1151;
                    IStrategoTerm term1152 = term;
                    // cons175 is computed once for all the Call cases. Each Call case restores
                    // term1152 before the next one, so every one re-reads the name and arguments
                    // from the same Call term.
                    IStrategoConstructor cons175 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // Call("value", []) yields the context only when the context is a string or an
                    // int. A context of any other kind, or a null context, lets the next Call case
                    // try.
                    if (cons175 == editor_2._consCall_2) {
                        IStrategoTerm arg1304 = term.getSubterm(0);
                        if (arg1304.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString) arg1304).stringValue())) {
                            IStrategoTerm arg1305 = term.getSubterm(1);
                            if (arg1305.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1305).isEmpty() && subjectRef.value != null) {
                                term = subjectRef.value;
                                IStrategoTerm term1153 = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                                // term is null after the failed string check, so the saved context
                                // term1153 is passed to the int check instead.
                                term = is_int_0_0.instance.invoke(context, term1153);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                        term = term1152;
                    }
                    // Call("term", []) returns the context whatever its kind, whereas value
                    // accepts only strings and ints.
                    if (cons175 == editor_2._consCall_2) {
                        IStrategoTerm arg1306 = term.getSubterm(0);
                        if (arg1306.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString) arg1306).stringValue())) {
                            IStrategoTerm arg1307 = term.getSubterm(1);
                            if (arg1307.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1307).isEmpty() && subjectRef.value != null) {
                                term = subjectRef.value;
                                return term;
                            }
                        }
                        term = term1152;
                    }
                    // not needs exactly one argument: the list must be non-empty and its tail must
                    // be empty. A call with no arguments or with two arguments fails this shape
                    // check and moves on.
                    if (cons175 == editor_2._consCall_2) {
                        IStrategoTerm e_447 = null;
                        IStrategoTerm arg1308 = term.getSubterm(0);
                        if (arg1308.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString) arg1308).stringValue())) {
                            IStrategoTerm arg1309 = term.getSubterm(1);
                            if (arg1309.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1309).isEmpty()) {
                                e_447 = ((IStrategoList) arg1309).head();
                                IStrategoTerm arg1310 = ((IStrategoList) arg1309).tail();
                                if (arg1310.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1310).isEmpty()) {
                                    IStrategoTerm term1156 = term;
                                    // not(e) succeeds with the call itself when e fails
                                    term = eval_0_1.instance.invoke(context, e_447, subjectRef.value);
                                    // If the argument succeeds, not fails: control reaches the
                                    // restore below and the later cases are tried.
                                    if (term == null) {
                                        term = term1156;
                                        return term;
                                    }
                                }
                            }
                        }
                        term = term1152;
                    }
                    // Call("true", []) yields the context itself, so it needs a non-null context
                    // to succeed.
                    if (cons175 == editor_2._consCall_2) {
                        IStrategoTerm arg1311 = term.getSubterm(0);
                        if (arg1311.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString) arg1311).stringValue())) {
                            IStrategoTerm arg1312 = term.getSubterm(1);
                            if (arg1312.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1312).isEmpty() && subjectRef.value != null) {
                                term = subjectRef.value;
                                return term;
                            }
                        }
                        term = term1152;
                    }
                    if (cons175 == editor_2._consCall_2) {
                        IStrategoTerm arg1313 = term.getSubterm(0);
                        if (arg1313.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString) arg1313).stringValue())) {
                            IStrategoTerm arg1314 = term.getSubterm(1);
                            if (arg1314.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1314).isEmpty()) {}
                        }
                        term = term1152;
                    }
                    // string-length with no arguments measures the context. is_string_0_0 rejects
                    // a non-string context, explode_string_0_0 turns the string into a list of
                    // characters, and length_0_0 counts them. A context "abc" gives a
                    // three-element list and so the result 3.
                    if (cons175 == editor_2._consCall_2) {
                        IStrategoTerm arg1315 = term.getSubterm(0);
                        if (arg1315.getTermType() == IStrategoTerm.STRING
                                && "string-length".equals(((IStrategoString) arg1315).stringValue())) {
                            IStrategoTerm arg1316 = term.getSubterm(1);
                            if (arg1316.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1316).isEmpty() && subjectRef.value != null) {
                                term = is_string_0_0.instance.invoke(context, subjectRef.value);
                                if (term != null) {
                                    // An empty string explodes to an empty list and gives the
                                    // length 0.
                                    term = explode_string_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        term = length_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                        term = term1152;
                    }
                    // string-length with one argument first evaluates that argument in the current
                    // context and then measures the result with the same three steps. For an
                    // argument that evaluates to "hello", the result is 5, and a non-string result
                    // makes the case fail.
                    if (cons175 == editor_2._consCall_2) {
                        IStrategoTerm z_446 = null;
                        IStrategoTerm arg1317 = term.getSubterm(0);
                        if (arg1317.getTermType() == IStrategoTerm.STRING
                                && "string-length".equals(((IStrategoString) arg1317).stringValue())) {
                            IStrategoTerm arg1318 = term.getSubterm(1);
                            if (arg1318.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arg1318).isEmpty()) {
                                z_446 = ((IStrategoList) arg1318).head();
                                IStrategoTerm arg1319 = ((IStrategoList) arg1318).tail();
                                if (arg1319.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arg1319).isEmpty()) {
                                    // The argument is evaluated against subjectRef.value, not
                                    // against the Call term, so a path argument is resolved from
                                    // the current context.
                                    term = eval_0_1.instance.invoke(context, z_446, subjectRef.value);
                                    if (term != null) {
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            term = explode_string_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                                term = length_0_0.instance.invoke(context, term);
                                                if (term != null) {
                                                    return term;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        term = term1152;
                    }
                    // Step(u, v) evaluates u and then applies v to what u produced, so the output
                    // of one step becomes the input of the next.
                    IStrategoTerm term1161 = term;
                    IStrategoTerm u_446 = null;
                    TermReference v_446 = new TermReference();
                    IStrategoTerm w_446 = null;
                    l5: {
                        // u is used once and is kept as a plain term. v is stored in a reference
                        // because lifted1238 needs a holder for it in the list branch.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            u_446 = term.getSubterm(0);
                            if (v_446.value == null) {
                                v_446.value = term.getSubterm(1);
                            } else if (v_446.value != term.getSubterm(1) && !v_446.value.match(term.getSubterm(1))) {
                                break l5;
                            }
                            // The first part is evaluated in the current context, and the kind of
                            // its result, list or not, decides how v is applied.
                            term = eval_0_1.instance.invoke(context, u_446, subjectRef.value);
                            if (term != null) {
                                IStrategoTerm term1162 = term;
                                // A non-list result becomes the context for v directly. If u
                                // yields a single node N, the case returns v evaluated with N as
                                // its context.
                                term = is_list_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = term1162;
                                    w_446 = term1162;
                                    if (v_446.value != null) {
                                        // The result of u is passed as the context argument, which
                                        // replaces subjectRef.value for the recursive evaluation
                                        // of v.
                                        term = eval_0_1.instance.invoke(context, v_446.value, w_446);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                } else {
                                    // apply the next step to every node of the list and flatten the results
                                    lifted1238 lifted1238 = new lifted1238();
                                    lifted1238.v_446 = v_446;
                                    // map_1_0 fails as a whole if lifted1238 fails on any element.
                                    // A single failing element therefore makes the Step case fail
                                    // and fall through with the input restored.
                                    term = map_1_0.instance.invoke(context, term, lifted1238);
                                    if (term != null) {
                                        // concat_0_0 flattens the per-element lists into one, so
                                        // [[a], [b, c]] becomes [a, b, c].
                                        term = concat_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Restores the input. The path cases below dispatch on cons176, read once from
                    // the restored term.
                    term = term1161;
                    IStrategoTerm term1163 = term;
                    IStrategoConstructor cons176 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // RootPath wraps the context as the one-element list [context]. With a null
                    // context it falls through instead.
                    if (cons176 == editor_2._consRootPath_0) {
                        if (subjectRef.value != null) {
                            term = termFactory.makeListCons(subjectRef.value, (IStrategoList) editor_2.constNil0);
                            return term;
                        }
                        term = term1163;
                    }
                    // AbsPath(r) evaluates r in the current, unchanged context and returns that
                    // result. If r fails, the input is restored for the FwdStep cases.
                    if (cons176 == editor_2._consAbsPath_1) {
                        IStrategoTerm r_446 = null;
                        r_446 = term.getSubterm(0);
                        term = eval_0_1.instance.invoke(context, r_446, subjectRef.value);
                        if (term != null) {
                            return term;
                        }
                        term = term1163;
                    }
                    // FwdStep on the self axis evaluates its node test against the context.
                    // Success gives [result] and failure gives the empty list constant, so once
                    // the axis is AxisSelf the case returns and never reaches the other axes.
                    if (cons176 == editor_2._consFwdStep_2) {
                        IStrategoTerm n_446 = null;
                        IStrategoTerm arg1320 = term.getSubterm(0);
                        if (arg1320.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisSelf_0 == ((IStrategoAppl) arg1320).getConstructor()) {
                            n_446 = term.getSubterm(1);
                            term = eval_0_1.instance.invoke(context, n_446, subjectRef.value);
                            if (term == null) {
                                term = editor_2.constNil0;
                                return term;
                            }
                            term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                            return term;
                        }
                        term = term1163;
                    }
                    // FwdStep with AxisDescendant applies lifted1239, which holds the node test,
                    // to each argument of the context and concatenates the resulting lists.
                    IStrategoTerm term1167 = term;
                    // Holder for the node test of the descendant axis; lifted1239 reads the test
                    // through it.
                    TermReference k_446 = new TermReference();
                    l6: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            IStrategoTerm arg1321 = term.getSubterm(0);
                            if (arg1321.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAxisDescendant_0 == ((IStrategoAppl) arg1321).getConstructor()) {
                                if (k_446.value == null) {
                                    k_446.value = term.getSubterm(1);
                                } else if (k_446.value != term.getSubterm(1) && !k_446.value.match(term.getSubterm(1))) {
                                    break l6;
                                }
                                // With a null context this axis is skipped and the input is
                                // restored for the descendant-or-self case.
                                if (subjectRef.value != null) {
                                    term = subjectRef.value;
                                    lifted1239 lifted1239 = new lifted1239();
                                    lifted1239.k_446 = k_446;
                                    // map_1_0 runs over the context's direct arguments; any element
                                    // for which lifted1239 fails makes this case fail.
                                    term = context.invokePrimitive("SSL_get_arguments", term,
                                            Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                    term = map_1_0.instance.invoke(context, term, lifted1239);
                                    if (term != null) {
                                        // The per-argument result lists are joined, so two
                                        // arguments yielding [x] and [y, z] give [x, y, z].
                                        term = concat_0_0.instance.invoke(context, term);
                                        if (term != null) {
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    term = term1167;
                    // FwdStep on the descendant-or-self axis hands the context term to
                    // collect_all_1_0 with lifted1241, which holds the node test. The collected
                    // results form the answer list, and the case applies only to a non-null
                    // context.
                    IStrategoTerm term1168 = term;
                    TermReference h_446 = new TermReference();
                    l7: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            IStrategoTerm arg1322 = term.getSubterm(0);
                            if (arg1322.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0
                                    == ((IStrategoAppl) arg1322).getConstructor()) {
                                if (h_446.value == null) {
                                    h_446.value = term.getSubterm(1);
                                } else if (h_446.value != term.getSubterm(1) && !h_446.value.match(term.getSubterm(1))) {
                                    break l7;
                                }
                                // The null guard comes first because collect_all_1_0 traverses the
                                // context term itself.
                                if (subjectRef.value != null) {
                                    term = subjectRef.value;
                                    lifted1241 lifted1241 = new lifted1241();
                                    lifted1241.h_446 = h_446;
                                    term = collect_all_1_0.instance.invoke(context, term, lifted1241);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = term1168;
                    IStrategoTerm term1169 = term;
                    TermReference e_446 = new TermReference();
                    // FwdStep on the child axis looks only at the direct arguments of the context.
                    l8: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
                            IStrategoTerm arg1323 = term.getSubterm(0);
                            if (arg1323.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAxisChild_0 == ((IStrategoAppl) arg1323).getConstructor()) {
                                if (e_446.value == null) {
                                    e_446.value = term.getSubterm(1);
                                } else if (e_446.value != term.getSubterm(1) && !e_446.value.match(term.getSubterm(1))) {
                                    break l8;
                                }
                                if (subjectRef.value != null) {
                                    term = subjectRef.value;
                                    // SSL_get_arguments gives the list of the context's direct
                                    // subterms, which becomes the input of filter_1_0.
                                    IStrategoTerm args63 = context.invokePrimitive("SSL_get_arguments", term,
                                            Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                    term = args63;
                                    lifted1242 lifted1242 = new lifted1242();
                                    lifted1242.e_446 = e_446;
                                    // filter_1_0 keeps the results of lifted1242 for the arguments
                                    // on which it succeeds and drops the others. A node test that
                                    // matches no child therefore yields an empty list rather than
                                    // failure.
                                    term = filter_1_0.instance.invoke(context, term, lifted1242);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                    term = term1169;
                    IStrategoTerm term1170 = term;
                    IStrategoConstructor cons177 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // FwdStep on the annotation axis evaluates its node test over the context's
                    // annotations. Every path through this case returns, and a null context, an
                    // unannotated context or a failing test all give the empty list.
                    if (cons177 == editor_2._consFwdStep_2) {
                        IStrategoTerm x_445 = null;
                        IStrategoTerm arg1324 = term.getSubterm(0);
                        if (arg1324.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) arg1324).getConstructor()) {
                            x_445 = term.getSubterm(1);
                            IStrategoTerm term1171 = term;
                            if (subjectRef.value != null) {
                                term = subjectRef.value;
                                IStrategoTerm term1172 = term;
                                // An unannotated context returns the empty list at once, before
                                // the annotations are read.
                                term = has_annos_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = term1172;
                                    term = editor_2.constNil0;
                                    return term;
                                }
                            }
                            term = term1171;
                            IStrategoTerm b_446 = null;
                            // The node test x_445 is kept in b_446 and evaluated below with the
                            // annotation list as its context.
                            term = x_445;
                            b_446 = x_445;
                            if (subjectRef.value != null) {
                                // The annotation list becomes the context for the node test, and a
                                // successful result is wrapped as a one-element list.
                                term = get_annotations_0_0.instance.invoke(context, subjectRef.value);
                                if (term != null) {
                                    term = eval_0_1.instance.invoke(context, b_446, term);
                                    if (term != null) {
                                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                        return term;
                                    }
                                }
                            }
                            // Reached when the context is null, when its annotations cannot be
                            // read, or when the node test fails on them. The result is the empty
                            // list in all three cases.
                            term = editor_2.constNil0;
                            return term;
                        }
                        term = term1170;
                    }
                    // FwdStep on the indexed child axis takes its index from the axis term itself,
                    // the first subterm of AxisChildIndexed. The FwdStep's second subterm is not
                    // read in this case.
                    if (cons177 == editor_2._consFwdStep_2) {
                        IStrategoTerm q_445 = null;
                        IStrategoTerm r_445 = null;
                        IStrategoTerm arg1325 = term.getSubterm(0);
                        if (arg1325.getTermType() == IStrategoTerm.APPL
                                && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) arg1325).getConstructor()) {
                            // q_445 is turned into an index by make_int_0_0 below. If that fails,
                            // the case still returns the empty list as long as the context is
                            // non-null.
                            q_445 = arg1325.getSubterm(0);
                            if (subjectRef.value != null) {
                                term = subjectRef.value;
                                IStrategoTerm args64 = context.invokePrimitive("SSL_get_arguments", term,
                                        Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                                r_445 = args64;
                                // The argument list r_445 is fetched before the index is made, so
                                // both are ready to form the (index, arguments) tuple.
                                term = make_int_0_0.instance.invoke(context, q_445);
                                if (term != null) {
                                    term = termFactory.makeTuple(new IStrategoTerm[]{term, r_445});
                                    // index_0_0 selects one argument by the index in the tuple. A
                                    // selected argument is wrapped as a one-element list.
                                    term = index_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                                        return term;
                                    }
                                }
                                // Any failure in making the index or selecting the argument gives
                                // the empty list. Only a null context lets this case fall through
                                // to Predicate.
                                term = editor_2.constNil0;
                                return term;
                            }
                        }
                        term = term1170;
                    }
                    // Predicate(k, l) evaluates k in the current context and keeps only the
                    // elements of its result that pass lifted1243, which holds l.
                    IStrategoTerm term1176 = term;
                    IStrategoTerm k_445 = null;
                    TermReference l_445 = new TermReference();
                    l9: {
                        if (term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
                            k_445 = term.getSubterm(0);
                            if (l_445.value == null) {
                                l_445.value = term.getSubterm(1);
                            } else if (l_445.value != term.getSubterm(1) && !l_445.value.match(term.getSubterm(1))) {
                                break l9;
                            }
                            // k must evaluate to a list for filter_1_0 to work. A non-list result,
                            // or a failure of k, restores the input for the node tests.
                            term = eval_0_1.instance.invoke(context, k_445, subjectRef.value);
                            if (term != null) {
                                lifted1243 lifted1243 = new lifted1243();
                                lifted1243.l_445 = l_445;
                                // Elements on which lifted1243 fails are dropped rather than
                                // failing the case, so a predicate that matches nothing yields an
                                // empty list.
                                term = filter_1_0.instance.invoke(context, term, lifted1243);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1176;
                    IStrategoTerm term1178 = term;
                    IStrategoConstructor cons178 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // NameTest(i) checks the constructor name of the context against i and returns
                    // the context itself on a match.
                    if (cons178 == editor_2._consNameTest_1) {
                        IStrategoTerm i_445 = null;
                        i_445 = term.getSubterm(0);
                        if (subjectRef.value != null) {
                            term = subjectRef.value;
                            // SSL_get_constructor gives the name of the context's constructor. A
                            // context Foo(1) gives the string "Foo", which matches a name test
                            // holding "Foo".
                            IStrategoTerm cons65 = context.invokePrimitive("SSL_get_constructor", term,
                                    Term.NO_STRATEGIES, new IStrategoTerm[]{term});
                            // The identity check handles a shared term cheaply, and match compares
                            // the two terms structurally when they are different objects.
                            if (cons65 == i_445 || i_445.match(cons65)) {
                                return term;
                            }
                        }
                        term = term1178;
                    }
                    // Wildcard accepts any non-null context and returns it.
                    if (cons178 == editor_2._consWildcard_0) {
                        if (subjectRef.value != null) {
                            term = subjectRef.value;
                            return term;
                        }
                        term = term1178;
                    }
                    // ConsTest accepts a context that is not a string, an int, a tuple or a list.
                    // Each failed check restores the context for the next one, so Foo(1) is
                    // returned while "x", 3, (1, 2) and [1] all fail.
                    if (cons178 == editor_2._consConsTest_0) {
                        if (subjectRef.value != null) {
                            term = subjectRef.value;
                            IStrategoTerm term1181 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                                term = term1181;
                                IStrategoTerm term1182 = term;
                                term = is_int_0_0.instance.invoke(context, term);
                                if (term == null) {
                                    term = term1182;
                                    IStrategoTerm term1183 = term;
                                    term = is_tuple_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                        term = term1183;
                                        IStrategoTerm term1184 = term;
                                        term = is_list_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                            term = term1184;
                                            // term1184 is the context itself, which survived all
                                            // four checks.
                                            return term;
                                        }
                                    }
                                }
                            }
                        }
                        term = term1178;
                    }
                    // AnnotationTest returns whatever has_annotation_0_0 yields for the context
                    // and otherwise restores the input.
                    if (cons178 == editor_2._consAnnotationTest_0) {
                        if (subjectRef.value != null) {
                            term = has_annotation_0_0.instance.invoke(context, subjectRef.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = term1178;
                    }
                    // ListTest, TupleTest, StringTest and IntTest each return what their library
                    // check yields for the context, and they fall through with the input restored
                    // when that check fails or the context is null.
                    if (cons178 == editor_2._consListTest_0) {
                        if (subjectRef.value != null) {
                            term = is_list_0_0.instance.invoke(context, subjectRef.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = term1178;
                    }
                    if (cons178 == editor_2._consTupleTest_0) {
                        if (subjectRef.value != null) {
                            term = is_tuple_0_0.instance.invoke(context, subjectRef.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = term1178;
                    }
                    if (cons178 == editor_2._consStringTest_0) {
                        if (subjectRef.value != null) {
                            term = is_string_0_0.instance.invoke(context, subjectRef.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = term1178;
                    }
                    if (cons178 == editor_2._consIntTest_0) {
                        if (subjectRef.value != null) {
                            term = is_int_0_0.instance.invoke(context, subjectRef.value);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = term1178;
                    }
                    // Eq pairs the two operand results and succeeds through eq_0_0 only when the
                    // components are equal. Operands evaluating to 3 and 3 pass, while 3 and 4
                    // fall through to Neq with the input restored.
                    IStrategoTerm term1190 = term;
                    TermReference w_444 = new TermReference();
                    TermReference x_444 = new TermReference();
                    l10: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (w_444.value == null) {
                                w_444.value = term.getSubterm(0);
                            } else if (w_444.value != term.getSubterm(0) && !w_444.value.match(term.getSubterm(0))) {
                                break l10;
                            }
                            if (x_444.value == null) {
                                x_444.value = term.getSubterm(1);
                            } else if (x_444.value != term.getSubterm(1) && !x_444.value.match(term.getSubterm(1))) {
                                break l10;
                            }
                            final lifted1245 lifted1245 = new lifted1245();
                            final lifted1244 lifted1244 = new lifted1244();
                            lifted1245.x_444 = x_444;
                            lifted1245.subjectRef = subjectRef;
                            lifted1244.w_444 = w_444;
                            lifted1244.subjectRef = subjectRef;
                            // As with the arithmetic cases, each lifted strategy gets its own
                            // operand reference and the shared subjectRef holder.
                            term = split_2_0.instance.invoke(context, term, lifted1244, lifted1245);
                            if (term != null) {
                                // The result is what eq_0_0 returns for the pair.
                                term = eq_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1190;
                    IStrategoTerm term1191 = term;
                    TermReference r_444 = new TermReference();
                    TermReference s_444 = new TermReference();
                    l11: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (r_444.value == null) {
                                r_444.value = term.getSubterm(0);
                            } else if (r_444.value != term.getSubterm(0) && !r_444.value.match(term.getSubterm(0))) {
                                break l11;
                            }
                            if (s_444.value == null) {
                                s_444.value = term.getSubterm(1);
                            } else if (s_444.value != term.getSubterm(1) && !s_444.value.match(term.getSubterm(1))) {
                                break l11;
                            }
                            final lifted1247 lifted1247 = new lifted1247();
                            final lifted1246 lifted1246 = new lifted1246();
                            lifted1247.s_444 = s_444;
                            lifted1247.subjectRef = subjectRef;
                            lifted1246.r_444 = r_444;
                            lifted1246.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1246, lifted1247);
                            if (term != null) {
                                IStrategoTerm term1192 = term;
                                // succeeds with the evaluated pair when both sides differ
                                term = eq_0_0.instance.invoke(context, term);
                                // A failing eq_0_0 means the operands differ, which is success for
                                // Neq. An equal pair instead restores the input and moves on to
                                // Gt.
                                if (term == null) {
                                    term = term1192;
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1191;
                    IStrategoTerm term1193 = term;
                    TermReference m_444 = new TermReference();
                    TermReference n_444 = new TermReference();
                    l12: {
                        // Gt succeeds when gt_0_0 accepts the pair of operand results, for example
                        // (5, 3). A pair such as (3, 5) fails and falls through to Geq.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (m_444.value == null) {
                                m_444.value = term.getSubterm(0);
                            } else if (m_444.value != term.getSubterm(0) && !m_444.value.match(term.getSubterm(0))) {
                                break l12;
                            }
                            if (n_444.value == null) {
                                n_444.value = term.getSubterm(1);
                            } else if (n_444.value != term.getSubterm(1) && !n_444.value.match(term.getSubterm(1))) {
                                break l12;
                            }
                            final lifted1249 lifted1249 = new lifted1249();
                            final lifted1248 lifted1248 = new lifted1248();
                            lifted1249.n_444 = n_444;
                            lifted1249.subjectRef = subjectRef;
                            lifted1248.m_444 = m_444;
                            lifted1248.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1248, lifted1249);
                            if (term != null) {
                                term = gt_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1193;
                    IStrategoTerm term1194 = term;
                    TermReference h_444 = new TermReference();
                    TermReference i_444 = new TermReference();
                    l13: {
                        // Geq follows the same pattern with geq_0_0, so (4, 4) and (5, 4) succeed
                        // while (3, 4) falls through to Lt.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (h_444.value == null) {
                                h_444.value = term.getSubterm(0);
                            } else if (h_444.value != term.getSubterm(0) && !h_444.value.match(term.getSubterm(0))) {
                                break l13;
                            }
                            if (i_444.value == null) {
                                i_444.value = term.getSubterm(1);
                            } else if (i_444.value != term.getSubterm(1) && !i_444.value.match(term.getSubterm(1))) {
                                break l13;
                            }
                            final lifted1251 lifted1251 = new lifted1251();
                            final lifted1250 lifted1250 = new lifted1250();
                            lifted1251.i_444 = i_444;
                            lifted1251.subjectRef = subjectRef;
                            lifted1250.h_444 = h_444;
                            lifted1250.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1250, lifted1251);
                            if (term != null) {
                                term = geq_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1194;
                    IStrategoTerm term1195 = term;
                    TermReference c_444 = new TermReference();
                    TermReference d_444 = new TermReference();
                    l14: {
                        // Lt applies lt_0_0 to the pair, so (2, 7) succeeds and (7, 2) falls
                        // through to Leq.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (c_444.value == null) {
                                c_444.value = term.getSubterm(0);
                            } else if (c_444.value != term.getSubterm(0) && !c_444.value.match(term.getSubterm(0))) {
                                break l14;
                            }
                            if (d_444.value == null) {
                                d_444.value = term.getSubterm(1);
                            } else if (d_444.value != term.getSubterm(1) && !d_444.value.match(term.getSubterm(1))) {
                                break l14;
                            }
                            final lifted1253 lifted1253 = new lifted1253();
                            final lifted1252 lifted1252 = new lifted1252();
                            lifted1253.d_444 = d_444;
                            lifted1253.subjectRef = subjectRef;
                            lifted1252.c_444 = c_444;
                            lifted1252.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1252, lifted1253);
                            if (term != null) {
                                term = lt_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1195;
                    IStrategoTerm term1196 = term;
                    TermReference x_443 = new TermReference();
                    TermReference y_443 = new TermReference();
                    l15: {
                        // Leq applies leq_0_0 to the pair, so (2, 2) and (2, 7) succeed.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (x_443.value == null) {
                                x_443.value = term.getSubterm(0);
                            } else if (x_443.value != term.getSubterm(0) && !x_443.value.match(term.getSubterm(0))) {
                                break l15;
                            }
                            if (y_443.value == null) {
                                y_443.value = term.getSubterm(1);
                            } else if (y_443.value != term.getSubterm(1) && !y_443.value.match(term.getSubterm(1))) {
                                break l15;
                            }
                            final lifted1255 lifted1255 = new lifted1255();
                            final lifted1254 lifted1254 = new lifted1254();
                            lifted1255.y_443 = y_443;
                            lifted1255.subjectRef = subjectRef;
                            lifted1254.x_443 = x_443;
                            lifted1254.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1254, lifted1255);
                            if (term != null) {
                                term = leq_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1196;
                    IStrategoTerm term1197 = term;
                    // Or and And are dispatched on cons179, read once from the restored term.
                    IStrategoConstructor cons179 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // Or evaluates the left side first and returns its result. The right side runs
                    // only when the left fails, and if both fail the input is restored.
                    if (cons179 == editor_2._consOr_2) {
                        IStrategoTerm s_443 = null;
                        IStrategoTerm t_443 = null;
                        s_443 = term.getSubterm(0);
                        t_443 = term.getSubterm(1);
                        term = eval_0_1.instance.invoke(context, s_443, subjectRef.value);
                        if (term != null) {
                            return term;
                        }
                        // The right side gets the original context, not anything left over from
                        // the failed left evaluation.
                        term = eval_0_1.instance.invoke(context, t_443, subjectRef.value);
                        if (term != null) {
                            return term;
                        }
                        term = term1197;
                    }
                    // And feeds the left result in as the context of the right side rather than
                    // reusing the original context. If the left side yields a list L, the right
                    // side is evaluated against L, and either side failing restores the input.
                    if (cons179 == editor_2._consAnd_2) {
                        IStrategoTerm m_443 = null;
                        IStrategoTerm n_443 = null;
                        m_443 = term.getSubterm(0);
                        n_443 = term.getSubterm(1);
                        term = eval_0_1.instance.invoke(context, m_443, subjectRef.value);
                        if (term != null) {
                            // term here is the left result, passed as the context argument of the
                            // recursive call.
                            term = eval_0_1.instance.invoke(context, n_443, term);
                            if (term != null) {
                                return term;
                            }
                        }
                        term = term1197;
                    }
                    // Minus pairs its operands and subtracts the right result from the left with
                    // subt_0_0, so (10, 4) gives 6.
                    IStrategoTerm term1200 = term;
                    TermReference h_443 = new TermReference();
                    TermReference i_443 = new TermReference();
                    l16: {
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (h_443.value == null) {
                                h_443.value = term.getSubterm(0);
                            } else if (h_443.value != term.getSubterm(0) && !h_443.value.match(term.getSubterm(0))) {
                                break l16;
                            }
                            if (i_443.value == null) {
                                i_443.value = term.getSubterm(1);
                            } else if (i_443.value != term.getSubterm(1) && !i_443.value.match(term.getSubterm(1))) {
                                break l16;
                            }
                            final lifted1257 lifted1257 = new lifted1257();
                            final lifted1256 lifted1256 = new lifted1256();
                            lifted1257.i_443 = i_443;
                            lifted1257.subjectRef = subjectRef;
                            lifted1256.h_443 = h_443;
                            lifted1256.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1256, lifted1257);
                            if (term != null) {
                                // A failing subtraction, for example on operands that are not
                                // numbers, falls through to UMinus with the input restored.
                                term = subt_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1200;
                    IStrategoTerm term1201 = term;
                    TermReference d_443 = new TermReference();
                    l17: {
                        // UMinus takes its left component from the shared lifted1226 instance,
                        // which holds no operand. It subtracts the evaluated operand from that
                        // value.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
                            if (d_443.value == null) {
                                d_443.value = term.getSubterm(0);
                            } else if (d_443.value != term.getSubterm(0) && !d_443.value.match(term.getSubterm(0))) {
                                break l17;
                            }
                            final lifted1259 lifted1259 = new lifted1259();
                            lifted1259.d_443 = d_443;
                            lifted1259.subjectRef = subjectRef;
                            // lifted1226.instance is one shared strategy object, while lifted1259
                            // is created for each call because it carries this call's operand and
                            // subjectRef.
                            term = split_2_0.instance.invoke(context, term, lifted1226.instance, lifted1259);
                            if (term != null) {
                                term = subt_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1201;
                    IStrategoTerm term1202 = term;
                    TermReference y_442 = new TermReference();
                    TermReference z_442 = new TermReference();
                    l18: {
                        // Plus pairs its operands and adds them with add_0_0, so (2, 3) gives 5.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (y_442.value == null) {
                                y_442.value = term.getSubterm(0);
                            } else if (y_442.value != term.getSubterm(0) && !y_442.value.match(term.getSubterm(0))) {
                                break l18;
                            }
                            if (z_442.value == null) {
                                z_442.value = term.getSubterm(1);
                            } else if (z_442.value != term.getSubterm(1) && !z_442.value.match(term.getSubterm(1))) {
                                break l18;
                            }
                            final lifted1261 lifted1261 = new lifted1261();
                            final lifted1260 lifted1260 = new lifted1260();
                            lifted1261.z_442 = z_442;
                            lifted1261.subjectRef = subjectRef;
                            lifted1260.y_442 = y_442;
                            lifted1260.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1260, lifted1261);
                            if (term != null) {
                                // A failing addition restores the input for the cases that follow.
                                term = add_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1202;
                    IStrategoTerm term1203 = term;
                    TermReference t_442 = new TermReference();
                    TermReference u_442 = new TermReference();
                    l19: {
                        // A second Mul case with its own lifted pair. It runs only after every
                        // earlier case, the first Mul case included, has failed on the restored
                        // term.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (t_442.value == null) {
                                t_442.value = term.getSubterm(0);
                            } else if (t_442.value != term.getSubterm(0) && !t_442.value.match(term.getSubterm(0))) {
                                break l19;
                            }
                            if (u_442.value == null) {
                                u_442.value = term.getSubterm(1);
                            } else if (u_442.value != term.getSubterm(1) && !u_442.value.match(term.getSubterm(1))) {
                                break l19;
                            }
                            final lifted1263 lifted1263 = new lifted1263();
                            final lifted1262 lifted1262 = new lifted1262();
                            lifted1263.u_442 = u_442;
                            lifted1263.subjectRef = subjectRef;
                            lifted1262.t_442 = t_442;
                            lifted1262.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1262, lifted1263);
                            if (term != null) {
                                term = mul_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1203;
                    IStrategoTerm term1204 = term;
                    TermReference o_442 = new TermReference();
                    TermReference p_442 = new TermReference();
                    l20: {
                        // A second Div case with its own lifted pair. Like the other repeated
                        // cases, it starts from the restored input.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (o_442.value == null) {
                                o_442.value = term.getSubterm(0);
                            } else if (o_442.value != term.getSubterm(0) && !o_442.value.match(term.getSubterm(0))) {
                                break l20;
                            }
                            if (p_442.value == null) {
                                p_442.value = term.getSubterm(1);
                            } else if (p_442.value != term.getSubterm(1) && !p_442.value.match(term.getSubterm(1))) {
                                break l20;
                            }
                            final lifted1265 lifted1265 = new lifted1265();
                            final lifted1264 lifted1264 = new lifted1264();
                            lifted1265.p_442 = p_442;
                            lifted1265.subjectRef = subjectRef;
                            lifted1264.o_442 = o_442;
                            lifted1264.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1264, lifted1265);
                            if (term != null) {
                                term = div_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1204;
                    IStrategoTerm term1205 = term;
                    TermReference j_442 = new TermReference();
                    TermReference k_442 = new TermReference();
                    l21: {
                        // A second Mod case, built the same way with fresh references and lifted
                        // strategies.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (j_442.value == null) {
                                j_442.value = term.getSubterm(0);
                            } else if (j_442.value != term.getSubterm(0) && !j_442.value.match(term.getSubterm(0))) {
                                break l21;
                            }
                            if (k_442.value == null) {
                                k_442.value = term.getSubterm(1);
                            } else if (k_442.value != term.getSubterm(1) && !k_442.value.match(term.getSubterm(1))) {
                                break l21;
                            }
                            final lifted1267 lifted1267 = new lifted1267();
                            final lifted1266 lifted1266 = new lifted1266();
                            lifted1267.k_442 = k_442;
                            lifted1267.subjectRef = subjectRef;
                            lifted1266.j_442 = j_442;
                            lifted1266.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1266, lifted1267);
                            if (term != null) {
                                term = mod_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1205;
                    IStrategoTerm term1206 = term;
                    TermReference e_442 = new TermReference();
                    TermReference f_442 = new TermReference();
                    l22: {
                        // A second Union case, pairing fresh lifted results and merging them with
                        // union_0_0.
                        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
                            if (e_442.value == null) {
                                e_442.value = term.getSubterm(0);
                            } else if (e_442.value != term.getSubterm(0) && !e_442.value.match(term.getSubterm(0))) {
                                break l22;
                            }
                            if (f_442.value == null) {
                                f_442.value = term.getSubterm(1);
                            } else if (f_442.value != term.getSubterm(1) && !f_442.value.match(term.getSubterm(1))) {
                                break l22;
                            }
                            final lifted1269 lifted1269 = new lifted1269();
                            final lifted1268 lifted1268 = new lifted1268();
                            lifted1269.f_442 = f_442;
                            lifted1269.subjectRef = subjectRef;
                            lifted1268.e_442 = e_442;
                            lifted1268.subjectRef = subjectRef;
                            term = split_2_0.instance.invoke(context, term, lifted1268, lifted1269);
                            if (term != null) {
                                term = union_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                    term = term1206;
                    IStrategoTerm term1207 = term;
                    IStrategoConstructor cons180 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor()
                            : null;
                    // Literal and Numeric are checked again on the restored term through cons180.
                    // A Literal sets term to its argument and leaves through the final return
                    // without consulting eval_0_1_fragment_0.
                    if (cons180 == editor_2._consLiteral_1) {
                        IStrategoTerm c_442 = null;
                        c_442 = term.getSubterm(0);
                        term = c_442;
                    } else {
                        // Numeric repeats the three outcomes: a non-string argument is returned, a
                        // convertible string becomes an int, and an unconvertible string restores
                        // the Numeric term before it is handed to the next fragment.
                        if (cons180 == editor_2._consNumeric_1) {
                            IStrategoTerm y_441 = null;
                            IStrategoTerm z_441 = null;
                            y_441 = term.getSubterm(0);
                            term = is_string_0_0.instance.invoke(context, y_441);
                            if (term == null) {
                                term = y_441;
                                z_441 = y_441;
                                term = z_441;
                                return term;
                            }
                            term = string_to_int_0_0.instance.invoke(context, term);
                            if (term != null) {
                                z_441 = term;
                                term = z_441;
                                return term;
                            }
                            term = term1207;
                        }
                        // remaining cases are handled by the next fragment
                        eval_0_1_fragment_0 nextFragment = new eval_0_1_fragment_0();
                        // eval_0_1_fragment_0 reads the context through subjectRef, so the reference
                        // must be set before invoke. Otherwise that code sees no context.
                        nextFragment.subjectRef = subjectRef;
                        term = nextFragment.invoke(context, term);
                        // A null result from the next fragment is this method's failure. A
                        // non-null result leaves through the final return.
                        if (term == null) {
                            return null;
                        }
                    }
                } else {
                    // An int input evaluates to itself.
                    term = i_447;
                }
            } else {
                // A string input evaluates to itself.
                term = l_447;
            }
        }
        // Reached by Literal, by plain strings and ints, and by results of eval_0_1_fragment_0.
        // Every other successful case has already returned.
        return term;
    }
}
