// The host's part, as a short example: makes a Context, initialises editor_2, reads the input term as text
// (a file, or standard input for "-"), invokes the strategy editor.<name> and prints the result term.
// Arguments after the input are term arguments in text; one that starts with '@' names a strategy argument
// (editor.<name>, or @id for the identity). Names joined by ';' run in turn in the one Context, each on the
// result of the one before, as a host does that loads settings before reading them; the arguments go to the last.
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang._Id;

import editor.editor_2;

public class Run
{
	public static void main(String[] args) throws Exception
	{
		if (args.length < 2)
		{
			System.err.println("usage: Run <strategy> <input-file|-> [term | @strategy]...");
			System.exit(2);
		}
		Context context = new Context();
		editor_2.init(context);
		ITermFactory factory = context.getFactory();
		String text = args[1].equals("-") ? new String(System.in.readAllBytes(), StandardCharsets.UTF_8)
				: Files.readString(Paths.get(args[1]));
		List<Object> strategies = new ArrayList<>(), terms = new ArrayList<>();
		for (int i = 2; i < args.length; i++)
			if (args[i].startsWith("@"))
				strategies.add(args[i].equals("@id") ? _Id.instance : strategy(args[i].substring(1)));
			else
				terms.add(factory.parseFromString(args[i]));
		String[] names = args[0].split(";");
		IStrategoTerm result = factory.parseFromString(text);
		try
		{
			for (int i = 0; i < names.length - 1 && result != null; i++)
				result = strategy(names[i]).invoke(context, result);
			if (result != null)
			{
				List<Object> arguments = new ArrayList<>(List.of(context, result));
				List<Class<?>> types = new ArrayList<>(List.of(Context.class, IStrategoTerm.class));
				arguments.addAll(strategies);
				strategies.forEach(s -> types.add(Strategy.class));
				arguments.addAll(terms);
				terms.forEach(t -> types.add(IStrategoTerm.class));
				result = (IStrategoTerm) Strategy.class.getMethod("invoke", types.toArray(new Class<?>[0]))
						.invoke(strategy(names[names.length - 1]), arguments.toArray());
			}
		} catch (InvocationTargetException | StrategoExit e)
		{
			Throwable cause = e instanceof StrategoExit ? e : e.getCause();
			if (cause instanceof StrategoExit)
				System.exit(((StrategoExit) cause).getValue());
			throw e;
		}
		if (result == null)
		{
			System.err.println(args[0] + " failed");
			System.exit(1);
		}
		System.out.println(result);
	}

	private static Strategy strategy(String name) throws ReflectiveOperationException
	{
		java.lang.reflect.Field field = Class.forName("editor." + name).getField("instance");
		field.setAccessible(true);
		return (Strategy) field.get(null);
	}
}
