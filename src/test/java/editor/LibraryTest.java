package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

public class LibraryTest
{
	/** A failed with-clause of a program strategy logs Critical and ends the run through the library's exit. */
	@Test
	public void exitEndsTheRunWithItsStatus()
	{
		Context context = new Context();
		editor_2.init(context);
		ITermFactory factory = context.getFactory();
		try
		{
			// A name that is no string cannot be joined into a column name.
			col$Name_0_1.instance.invoke(context, factory.parseFromString("Att(Name(1), PrimType(Name(\"Int\")), [])"),
					factory.parseFromString("[]"));
			fail("the run did not end");
		} catch (StrategoExit e)
		{
			assertEquals(1, e.getValue());
		}
	}
}
