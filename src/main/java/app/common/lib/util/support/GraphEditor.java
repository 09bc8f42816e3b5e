package app.common.lib.util.support;

import java.awt.Point;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphModel;

/**
 * API through which an editor interacts with a graph.
 */

public interface GraphEditor {
	
	/**
	 * Place a cell on the graph at the given location.
	 * @param parent
	 * @param newCell
	 * @param newLocation
	 */
	public void placeCell(GraphView parent,
						  CellModel newCell,
						  Point newLocation);
	
	/**
	 * Returns the graph that this editor works on.
	 * @return
	 */
	public GraphModel getGraph();
	
	/**
	 * Get the cell that this editor edits.
	 * @return
	 */
	public DefaultGraphCell getCell();
	
	/**
	 * Adds a group of cells to the graph.
	 * @param group
	 */
	public void addCell(CellGroup group);
}
