// Stand-in for the Stratego runtime's exit signal: thrown by the library's exit, caught by the host.
package org.strategoxt.lang;

public class StrategoExit extends RuntimeException
{
	private final int value;

	public StrategoExit(int value)
	{
		super("Exit with status " + value);
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
