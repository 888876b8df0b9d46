package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Stand-in for the WebDSL front end. Parsing an application's .app files into its AST is the work
 * of the WebDSL compiler, a host program that is not rebuilt here; the host hands the parsed AST
 * over as the input term, and this strategy passes it on unchanged.
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term;
  }
}
