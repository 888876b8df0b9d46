// Stand-in for the Stratego runtime's term factory and terms: one interned constructor per name and arity,
// structural equality that includes annotations, and a reader and writer of the ATerm text form.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermFactory implements ITermFactory
{
	private final Map<String, IStrategoConstructor> constructors = new HashMap<>();

	private final IStrategoList emptyList = new ListTerm(null, null, null);

	public synchronized IStrategoConstructor makeConstructor(String name, int arity)
	{
		return constructors.computeIfAbsent(name + "/" + arity, k -> new Constructor(name, arity));
	}

	public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments)
	{
		if (arguments.length != constructor.getArity())
			throw new IllegalArgumentException("Arity mismatch for " + constructor.getName());
		return new Appl(constructor, arguments.clone(), emptyList);
	}

	public IStrategoTerm makeTuple(IStrategoTerm... elements)
	{
		return new Tuple(elements.clone(), emptyList);
	}

	public IStrategoList makeList(IStrategoTerm... elements)
	{
		IStrategoList result = emptyList;
		for (int i = elements.length - 1; i >= 0; i--)
			result = makeListCons(elements[i], result);
		return result;
	}

	public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
	{
		return new ListTerm(head, tail, emptyList);
	}

	public IStrategoString makeString(String value)
	{
		return new Str(value, emptyList);
	}

	public IStrategoInt makeInt(int value)
	{
		return new Int(value, emptyList);
	}

	public IStrategoReal makeReal(double value)
	{
		return new Real(value, emptyList);
	}

	public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
	{
		BaseTerm t = (BaseTerm) term;
		IStrategoList annos = annotations == null ? emptyList : annotations;
		if (t.getAnnotations() == annos || (annos.isEmpty() && t.getAnnotations().isEmpty()))
			return t;
		switch (t.getTermType())
		{
			case IStrategoTerm.APPL:
				return new Appl(((Appl) t).constructor, ((Appl) t).arguments, annos);
			case IStrategoTerm.TUPLE:
				return new Tuple(((Tuple) t).elements, annos);
			case IStrategoTerm.LIST:
				return new ListTerm(((ListTerm) t).head, ((ListTerm) t).tail, annos);
			case IStrategoTerm.STRING:
				return new Str(((Str) t).value, annos);
			case IStrategoTerm.INT:
				return new Int(((Int) t).value, annos);
			default:
				return new Real(((Real) t).value, annos);
		}
	}

	public IStrategoTerm parseFromString(String text)
	{
		Reader reader = new Reader(text);
		IStrategoTerm result = reader.term();
		reader.skipSpace();
		if (reader.pos != text.length())
			throw reader.error("end of input");
		return result;
	}

	private static final class Constructor implements IStrategoConstructor
	{
		private final String name;

		private final int arity;

		Constructor(String name, int arity)
		{
			this.name = name;
			this.arity = arity;
		}

		public String getName()
		{
			return name;
		}

		public int getArity()
		{
			return arity;
		}

		@Override
		public String toString()
		{
			return name + "/" + arity;
		}
	}

	private abstract static class BaseTerm implements IStrategoTerm
	{
		final IStrategoList annotations;

		BaseTerm(IStrategoList annotations)
		{
			this.annotations = annotations;
		}

		/** The empty list that the factory shares is its own (empty) annotation list. */
		public IStrategoList getAnnotations()
		{
			return annotations != null ? annotations : (IStrategoList) this;
		}

		public int getSubtermCount()
		{
			return 0;
		}

		public IStrategoTerm getSubterm(int index)
		{
			throw new IndexOutOfBoundsException(index);
		}

		public boolean match(IStrategoTerm other)
		{
			if (this == other)
				return true;
			if (other == null || other.getTermType() != getTermType() || !sameValue(other)
					|| other.getSubtermCount() != getSubtermCount())
				return false;
			for (int i = 0; i < getSubtermCount(); i++)
				if (!getSubterm(i).match(other.getSubterm(i)))
					return false;
			return getAnnotations().match(other.getAnnotations());
		}

		abstract boolean sameValue(IStrategoTerm other);

		abstract int valueHash();

		@Override
		public boolean equals(Object other)
		{
			return other instanceof IStrategoTerm && match((IStrategoTerm) other);
		}

		@Override
		public int hashCode()
		{
			int hash = valueHash() * 31 + getTermType();
			for (int i = 0; i < getSubtermCount(); i++)
				hash = hash * 31 + getSubterm(i).hashCode();
			return annotations == null || annotations.isEmpty() ? hash : hash * 17 + annotations.hashCode();
		}

		@Override
		public String toString()
		{
			StringBuilder out = new StringBuilder();
			write(out);
			return out.toString();
		}

		void write(StringBuilder out)
		{
			writeBody(out);
			if (annotations != null && !annotations.isEmpty())
			{
				out.append('{');
				writeElements(out, (ListTerm) annotations);
				out.append('}');
			}
		}

		abstract void writeBody(StringBuilder out);

		static void writeAll(StringBuilder out, IStrategoTerm[] terms)
		{
			for (int i = 0; i < terms.length; i++)
			{
				if (i > 0)
					out.append(',');
				((BaseTerm) terms[i]).write(out);
			}
		}

		static void writeElements(StringBuilder out, ListTerm list)
		{
			for (ListTerm l = list; !l.isEmpty(); l = (ListTerm) l.tail)
			{
				if (l != list)
					out.append(',');
				((BaseTerm) l.head).write(out);
			}
		}
	}

	private static final class Appl extends BaseTerm implements IStrategoAppl
	{
		final IStrategoConstructor constructor;

		final IStrategoTerm[] arguments;

		Appl(IStrategoConstructor constructor, IStrategoTerm[] arguments, IStrategoList annotations)
		{
			super(annotations);
			this.constructor = constructor;
			this.arguments = arguments;
		}

		public int getTermType()
		{
			return APPL;
		}

		public IStrategoConstructor getConstructor()
		{
			return constructor;
		}

		@Override
		public int getSubtermCount()
		{
			return arguments.length;
		}

		@Override
		public IStrategoTerm getSubterm(int index)
		{
			return arguments[index];
		}

		boolean sameValue(IStrategoTerm other)
		{
			IStrategoConstructor c = ((IStrategoAppl) other).getConstructor();
			return c == constructor || c.getName().equals(constructor.getName());
		}

		int valueHash()
		{
			return constructor.getName().hashCode();
		}

		void writeBody(StringBuilder out)
		{
			out.append(constructor.getName());
			if (arguments.length > 0 || constructor.getName().isEmpty())
			{
				out.append('(');
				writeAll(out, arguments);
				out.append(')');
			}
		}
	}

	private static final class Tuple extends BaseTerm
	{
		final IStrategoTerm[] elements;

		Tuple(IStrategoTerm[] elements, IStrategoList annotations)
		{
			super(annotations);
			this.elements = elements;
		}

		public int getTermType()
		{
			return TUPLE;
		}

		@Override
		public int getSubtermCount()
		{
			return elements.length;
		}

		@Override
		public IStrategoTerm getSubterm(int index)
		{
			return elements[index];
		}

		boolean sameValue(IStrategoTerm other)
		{
			return true;
		}

		int valueHash()
		{
			return 7;
		}

		void writeBody(StringBuilder out)
		{
			out.append('(');
			writeAll(out, elements);
			out.append(')');
		}
	}

	private static final class ListTerm extends BaseTerm implements IStrategoList
	{
		final IStrategoTerm head;

		final IStrategoList tail;

		final int size;

		ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations)
		{
			super(annotations);
			this.head = head;
			this.tail = tail;
			this.size = tail == null ? 0 : ((ListTerm) tail).size + 1;
		}

		public int getTermType()
		{
			return LIST;
		}

		public IStrategoTerm head()
		{
			if (tail == null)
				throw new IllegalStateException("head of the empty list");
			return head;
		}

		public IStrategoList tail()
		{
			if (tail == null)
				throw new IllegalStateException("tail of the empty list");
			return tail;
		}

		public boolean isEmpty()
		{
			return tail == null;
		}

		@Override
		public int getSubtermCount()
		{
			return size;
		}

		@Override
		public IStrategoTerm getSubterm(int index)
		{
			IStrategoList l = this;
			for (int i = 0; i < index; i++)
				l = l.tail();
			return l.head();
		}

		@Override
		public boolean match(IStrategoTerm other)
		{
			if (this == other)
				return true;
			if (other == null || other.getTermType() != LIST || other.getSubtermCount() != size)
				return false;
			IStrategoList a = this, b = (IStrategoList) other;
			for (; !a.isEmpty(); a = a.tail(), b = b.tail())
				if (!a.head().match(b.head()))
					return false;
			return getAnnotations().match(other.getAnnotations());
		}

		@Override
		public int hashCode()
		{
			int hash = 2;
			for (IStrategoList l = this; !l.isEmpty(); l = l.tail())
				hash = hash * 31 + l.head().hashCode();
			return annotations == null || annotations.isEmpty() ? hash : hash * 17 + annotations.hashCode();
		}

		boolean sameValue(IStrategoTerm other)
		{
			return true;
		}

		int valueHash()
		{
			return 2;
		}

		void writeBody(StringBuilder out)
		{
			out.append('[');
			writeElements(out, this);
			out.append(']');
		}
	}

	private static final class Str extends BaseTerm implements IStrategoString
	{
		final String value;

		Str(String value, IStrategoList annotations)
		{
			super(annotations);
			this.value = value;
		}

		public int getTermType()
		{
			return STRING;
		}

		public String stringValue()
		{
			return value;
		}

		boolean sameValue(IStrategoTerm other)
		{
			return value.equals(((IStrategoString) other).stringValue());
		}

		int valueHash()
		{
			return value.hashCode();
		}

		void writeBody(StringBuilder out)
		{
			out.append('"');
			for (char c : value.toCharArray())
			{
				switch (c)
				{
					case '"': out.append("\\\""); break;
					case '\\': out.append("\\\\"); break;
					case '\n': out.append("\\n"); break;
					case '\t': out.append("\\t"); break;
					case '\r': out.append("\\r"); break;
					default: out.append(c);
				}
			}
			out.append('"');
		}
	}

	private static final class Int extends BaseTerm implements IStrategoInt
	{
		final int value;

		Int(int value, IStrategoList annotations)
		{
			super(annotations);
			this.value = value;
		}

		public int getTermType()
		{
			return INT;
		}

		public int intValue()
		{
			return value;
		}

		boolean sameValue(IStrategoTerm other)
		{
			return value == ((IStrategoInt) other).intValue();
		}

		int valueHash()
		{
			return value;
		}

		void writeBody(StringBuilder out)
		{
			out.append(value);
		}
	}

	private static final class Real extends BaseTerm implements IStrategoReal
	{
		final double value;

		Real(double value, IStrategoList annotations)
		{
			super(annotations);
			this.value = value;
		}

		public int getTermType()
		{
			return REAL;
		}

		public double realValue()
		{
			return value;
		}

		boolean sameValue(IStrategoTerm other)
		{
			return value == ((IStrategoReal) other).realValue();
		}

		int valueHash()
		{
			return Double.hashCode(value);
		}

		void writeBody(StringBuilder out)
		{
			out.append(value);
		}
	}

	/** Recursive-descent reader of the ATerm text form. */
	private final class Reader
	{
		private final String text;

		int pos;

		Reader(String text)
		{
			this.text = text;
		}

		IllegalArgumentException error(String expected)
		{
			return new IllegalArgumentException("Term text: expected " + expected + " at offset " + pos);
		}

		void skipSpace()
		{
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}

		boolean accept(char c)
		{
			skipSpace();
			if (pos < text.length() && text.charAt(pos) == c)
			{
				pos++;
				return true;
			}
			return false;
		}

		void expect(char c)
		{
			if (!accept(c))
				throw error("'" + c + "'");
		}

		List<IStrategoTerm> elements(char close)
		{
			List<IStrategoTerm> result = new ArrayList<>();
			if (accept(close))
				return result;
			do
				result.add(term());
			while (accept(','));
			expect(close);
			return result;
		}

		IStrategoTerm term()
		{
			skipSpace();
			if (pos >= text.length())
				throw error("a term");
			char c = text.charAt(pos);
			IStrategoTerm result;
			if (accept('['))
				result = makeList(elements(']').toArray(new IStrategoTerm[0]));
			else if (accept('('))
				result = makeTuple(elements(')').toArray(new IStrategoTerm[0]));
			else if (c == '"')
				result = makeString(string());
			else if (c == '-' || Character.isDigit(c))
				result = number();
			else if (Character.isLetter(c) || c == '_')
			{
				int start = pos;
				while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "_-'".indexOf(text.charAt(pos)) >= 0))
					pos++;
				String name = text.substring(start, pos);
				IStrategoTerm[] args = accept('(') ? elements(')').toArray(new IStrategoTerm[0]) : new IStrategoTerm[0];
				result = makeAppl(makeConstructor(name, args.length), args);
			} else
				throw error("a term");
			if (accept('{'))
				result = annotateTerm(result, makeList(elements('}').toArray(new IStrategoTerm[0])));
			return result;
		}

		String string()
		{
			StringBuilder out = new StringBuilder();
			pos++;
			while (true)
			{
				if (pos >= text.length())
					throw error("'\"'");
				char c = text.charAt(pos++);
				if (c == '"')
					return out.toString();
				if (c == '\\' && pos < text.length())
				{
					char e = text.charAt(pos++);
					out.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
				} else
					out.append(c);
			}
		}

		IStrategoTerm number()
		{
			int start = pos;
			if (text.charAt(pos) == '-')
				pos++;
			while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || ".eE".indexOf(text.charAt(pos)) >= 0
					|| (text.charAt(pos) == '-' && "eE".indexOf(text.charAt(pos - 1)) >= 0)))
				pos++;
			String number = text.substring(start, pos);
			if (number.equals("-"))
				throw error("a number");
			return number.matches("-?\\d+") ? makeInt(Integer.parseInt(number)) : makeReal(Double.parseDouble(number));
		}
	}
}
