package app.common.lib.util.support;

import org.jgraph.graph.GraphModel;

/**
 * Interface for classes that provide a graph model as their result.
 */
public interface ResultProvider {
	
	/**
	 * The only member; implementers expose their result solely through this call.
	 */
	public GraphModel getResult();

}
