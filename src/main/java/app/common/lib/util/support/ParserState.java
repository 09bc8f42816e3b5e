/*
 * Declares mutable parse state made of three parts. The first is a token position read through
 * getLocation, peekToken and matchesToken. The second is the current function call's name, type,
 * nesting level and in-call flag. The third is its arguments. Arguments can be set or added as a
 * list, or stored under a string key, and pending names are collected apart from them.
 */
package app.common.lib.util.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Keeps the state of parsing an expression, such as the name, nesting level and arguments of
 * the current function call.*/
public interface ParserState {

	public int getArgumentCount();

	public boolean matchesToken(ParseToken next);
	public void reset();
	public int getLocation();
	public void setLocation(int location);
	public ParseToken peekToken();
	public int getType();
	public void setType(int type);
	public String getFunctionName();
	public void setFunctionName(String functionName);
	public int getNestLevel();
	public void setNestLevel(int nestLevel);
	public boolean isInFunctionCall();
	public void setInFunctionCall(boolean inFunctionCall);
	/**
	 * Returns a raw ArrayList, so the type of its elements is not checked at compile time.
	 */
	public ArrayList getPendingArgs();
	public void addPendingName(String pendingName);
	public List<ParseArgument> getArguments();
	public ArrayList<String> getArgumentNames();
	public List<ParseArgument> findArguments(String string);
	public String resolveName(String aliasName);
	public Set<String> getVariableNames();
	public void addArgument(ParseArgument argument);
	public void setArguments(List<ParseArgument> arguments);
	public void putArgument(String string, ParseArgument argument);
	public void putArguments(String string, List<ParseArgument> arguments);

}
