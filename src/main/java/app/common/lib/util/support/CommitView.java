/*
 * Contract for a commit view: it exposes its Swing component, accepts lists of added, removed or
 * updated Git refs, and displays a collection of commits.
 */
package app.common.lib.util.support;

import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;

public interface CommitView {

	public JComponent getComponent();
	
	public void addRefs(List<Ref> refs);
	
	public void removeRefs(List<Ref> removed);
	
	public void updateRefs(List<Ref> updated);
	
	public void showCommits(Collection<RevCommit> commits);
}
