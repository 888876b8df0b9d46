// Stand-in for the Stratego runtime's context: the term factory, the frame stack that stack traces read,
// the four primitives this program calls, and the store of dynamic rules.
package org.strategoxt.lang;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context
{
	private final ITermFactory factory;

	private final List<String> frames = new ArrayList<>();

	/** Per rule name, a stack of scopes (innermost first), each mapping a key to its values. */
	private final Map<IStrategoTerm, Deque<Map<IStrategoTerm, IStrategoList>>> rules = new HashMap<>();

	public Context()
	{
		this(new TermFactory());
	}

	public Context(ITermFactory factory)
	{
		this.factory = factory;
	}

	public ITermFactory getFactory()
	{
		return factory;
	}

	public void push(String frame)
	{
		frames.add(frame);
	}

	public void popOnSuccess()
	{
		pop();
	}

	public void popOnFailure()
	{
		pop();
	}

	private void pop()
	{
		if (!frames.isEmpty())
			frames.remove(frames.size() - 1);
	}

	/** Runs a primitive by name; null means it failed. */
	public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] strategies, IStrategoTerm[] terms)
	{
		switch (name)
		{
			case "SSL_stacktrace_get_all_frame_names":
				IStrategoList names = factory.makeList();
				for (String frame : frames)
					names = factory.makeListCons(factory.makeString(frame), names);
				return names;
			case "SSL_get_constructor":
				return getConstructor(terms[0]);
			case "SSL_get_arguments":
				return factory.makeList(SRTS_all.children(terms[0]));
			case "SSL_mkterm":
				return makeTerm(terms[0], terms[1]);
			default:
				throw new UnsupportedOperationException("Primitive " + name);
		}
	}

	private IStrategoTerm getConstructor(IStrategoTerm term)
	{
		switch (term.getTermType())
		{
			case IStrategoTerm.APPL:
				return factory.makeString(((IStrategoAppl) term).getConstructor().getName());
			case IStrategoTerm.TUPLE:
				return factory.makeString("");
			case IStrategoTerm.LIST:
				return factory.makeList();
			default:
				return term;
		}
	}

	private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm arguments)
	{
		IStrategoList list = Term.checkListTail(arguments);
		if (list == null)
			return null;
		IStrategoTerm[] args = new IStrategoTerm[list.getSubtermCount()];
		for (int i = 0; i < args.length; i++, list = list.tail())
			args[i] = list.head();
		switch (constructor.getTermType())
		{
			case IStrategoTerm.STRING:
				String name = ((IStrategoString) constructor).stringValue();
				return name.isEmpty() ? factory.makeTuple(args) : factory.makeAppl(factory.makeConstructor(name, args.length), args);
			case IStrategoTerm.LIST:
				return arguments;
			case IStrategoTerm.INT:
			case IStrategoTerm.REAL:
				return constructor;
			default:
				return null;
		}
	}

	private Deque<Map<IStrategoTerm, IStrategoList>> scopes(IStrategoTerm name)
	{
		return rules.computeIfAbsent(name, n -> {
			Deque<Map<IStrategoTerm, IStrategoList>> base = new ArrayDeque<>();
			base.push(new HashMap<>());
			return base;
		});
	}

	/** Dynamic rule name: in the innermost scope, key gets the one value. */
	public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
	{
		scopes(name).peek().put(key, factory.makeList(value));
	}

	/** In the innermost scope, key gets no values, which hides the definitions of outer scopes. */
	public void undefineRule(IStrategoTerm name, IStrategoTerm key)
	{
		scopes(name).peek().put(key, factory.makeList());
	}

	/** The values of key in the innermost scope that has it, or null when no scope has it. */
	public IStrategoList lookupRule(IStrategoTerm name, IStrategoTerm key)
	{
		for (Map<IStrategoTerm, IStrategoList> scope : scopes(name))
		{
			IStrategoList values = scope.get(key);
			if (values != null)
				return values;
		}
		return null;
	}

	public void enterRuleScope(IStrategoTerm name)
	{
		scopes(name).push(new HashMap<>());
	}

	public void exitRuleScope(IStrategoTerm name)
	{
		Deque<Map<IStrategoTerm, IStrategoList>> scopes = scopes(name);
		if (scopes.size() > 1)
			scopes.pop();
	}
}
