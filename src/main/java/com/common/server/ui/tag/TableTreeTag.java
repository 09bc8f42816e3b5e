package com.common.server.ui.tag;

import com.common.server.ui.html.Encoder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Renders the tag body once for every node of a tree. Starting from the root element, the child collections named in
 * <code>childProperties</code> (comma separated) are walked depth-first, and for each node the node itself, its level,
 * id, encoded path, type, running count and an odd/even alternator are exposed as page attributes.
 */
public class TableTreeTag extends BodyTagSupport {

    private static final long serialVersionUID = 1054250067999542497L;

    /**
     * Represents nodeParameter attribute of the tag. Holds the name of a JSP variable that hosts the <code>node</code> parameter.
     */
    private String nodeParameter = "node";

    /**
     * Represents id attribute of the tag. Holds the name of a JSP variable that hosts the <code>id</code> parameter.
     */
    private String idParameter;

    /**
     * Represents path attribute of the tag. Holds the name of a JSP variable that hosts the <code>path</code> parameter.
     */
    private String pathParameter = "path";

    /**
     * Optional path property name for nodes that require a custom path attribute to be set instead of tag's
     * <code>pathParameter</code>
     */
    private String pathPropertyName;

    
    /**
     * Represents level attribute of the tag. Holds the name of a JSP variable that hosts the <code>level</code> parameter.
     */
    private String levelParameter = "level";

    /**
     * Represents skipRoot attribute's name of the tag. Holds the name of a JSP variable that hosts the <code>skipRoot</code> parameter.
     */
    private String skipRootParameterName = "skipRoot";

    /**
     * Represents skipRoot attribute of the tag. 
     * An boolean indication of the root node is to be rendered, may be <code>false</code> if root node has no special role in the table being rendered. 
     */
    private boolean skipRootParameter = true;

    /**
     * Represents type attribute's name of the tag. Holds the name of a JSP variable that hosts the <code>type</code> parameter.
     */
    private String typeParameter = "type";

    /**
     * Represents rawCount attribute's name of the tag. Holds the name of a JSP variable that hosts the <code>rawCount</code> parameter.
     */
    private String rawCountParameter = "count";

    /**
     * Represents alter attribute's name of the tag. Holds the name of a JSP variable that hosts the <code>alter</code> parameter.
     */
    private String alterParameter = "alter";

    /**
     * Property names of the tree children e.g. categories, products etc.
     */
    private List<String> properties = new ArrayList<String>();

    /**
     * Map objects properties to their counterparts to create the parameter expected types
     */
    private Map<Class, String> propertyTypeMap = new HashMap<Class, String>();

    /**
     * The initial parent on which the tag is applied, children properties are fetched from this root parent recursively
     */
    private Object root;

    /**
     * Root parent's string representation of the children properties to evaluate after the root parent
     */
    private String childProperties;

    /** Parents iterator stack */
    private LinkedList<IteratorAdapter> stack = new LinkedList<IteratorAdapter>();

    /** Bean count indication (never resets down the tree) */
    private int rawCount = 0;

    /** An alternator to indicate the ODD/EVEN bean state */
    private boolean alter = false;

    public TableTreeTag() {
        super();
    }

    public String getPath() {
        return pathParameter;
    }

    public void setPath(final String path) {
        this.pathParameter = path;
    }

    public String getId() {
        return idParameter;
    }

    public void setId(final String id) {
        this.idParameter = id;
    }

    public String getLevel() {
        return levelParameter;
    }

    public void setLevel(final String level) {
        this.levelParameter = level;
    }

    public void setChildProperties(final String property) {
        this.childProperties = property;
    }

    public String getChildProperties() {
        return childProperties;
    }

    public void setSkipRoot(final boolean skipRoot) {
        this.skipRootParameter = skipRoot;
    }
    
    public boolean getSkipRoot() {
        return skipRootParameter;
    }

    public void setNode(final String node) {
        this.nodeParameter = node;
    }

    public void setRoot(final Object root) {
        this.root = root;
    }

    @Override
    public int doStartTag() {
        // Both the root and childProperties are required; without either the body is never
        // rendered.
        if (root == null || childProperties == null) {
            return SKIP_BODY;
        }

        // Names are split on commas only; each is trimmed later, in getIterator.
        properties = this.parseChildProperties(this.getChildProperties());

        if (root != null) {
            // The root is rendered first while the stack is empty, so its id is "1", its path is
            // "" and its level is 0 or 1 depending on skipRoot.
            prepareForEvaluation(root);

            final IteratorAdapter ia = getIterator(root);

            if (ia != null) {
                // The root's children get their own adapter, so their positions count 1, 2, ...
                // from the first child.
                stack.add(new IteratorAdapter(ia));
            }
        }
        else {
            return SKIP_BODY;
        }

        return EVAL_BODY_BUFFERED;
    }

    private List<String> parseChildProperties(final String propertyString) {
        return Arrays.asList(propertyString.split(","));
    }

    @Override
    public int doAfterBody() throws JspException {
        final BodyContent body = getBodyContent();
        try {
            // Each pass writes the buffered body for the current node to the enclosing writer,
            // then clears it so the next node starts from an empty buffer.
            body.writeOut(getPreviousOut());
        }
        catch (final IOException e) {
            throw new JspTagException("TableTreeTag: " + e.getMessage(), e);
        }

        body.clearBody();

        if (processTree()) {
            return EVAL_BODY_BUFFERED;
        }
        else {
            return SKIP_BODY;
        }
    }

    /**
     * Advances the depth-first walk by one node, making the container keep calling <code>doAfterBody()</code> until
     * all iterators on the stack are exhausted.
     * 
     * @return <code>true</code> if another node was prepared for rendering
     */
    private boolean processTree() {
        // peekLast returns null once every adapter has been popped, which ends the walk.
        final IteratorAdapter ia = stack.peekLast();

        if (ia != null && ia.hasNext()) {
            final Object o = ia.next();
            // The node is prepared before its children are pushed, so level, id and path reflect
            // the node's own depth.
            prepareForEvaluation(o);

            final IteratorAdapter i = getIterator(o);
            if (i != null && i.hasNext()) {
                // Adapters for leaves are not pushed, so the stack only holds levels that still
                // have nodes to visit.
                stack.add(i);
            }
        }
        else if (ia != null && !ia.hasNext()) {
            // An exhausted level is popped and the walk resumes with the parent's next sibling.
            // The recursion is at most as deep as the stack.
            stack.removeLast();
            return processTree();
        }
        else {
            return false;
        }

        return true;
    }

    /**
     * Helper method to set the JSP attributes parameters before rendering one node
     * 
     * @param o
     */
    private void prepareForEvaluation(final Object o) {
        pageContext.setAttribute(nodeParameter, o);   // Node

        if (idParameter != null) {
            pageContext.setAttribute(idParameter, calculateId());  // Node unique ID
        }

        if (pathPropertyName != null) {
            // Encoded node's path, if the pathProperty is defined
            pageContext.setAttribute(pathParameter, calculatePathEncoded());
        }

        if (skipRootParameter) {
            // With skipRoot the root's children are level 1; otherwise every level is one deeper.
            pageContext.setAttribute(levelParameter, stack.size());     // Node's hierarchical level - depth in the tree
        } else {
            pageContext.setAttribute(levelParameter, stack.size() + 1); // Node's hierarchical level - depth in the tree
        }

        // Node classes are mapped when the parent's children are fetched, so this lookup gives the
        // property name that listed this class. For the root the lookup is null unless its class
        // was already mapped.
        pageContext.setAttribute(typeParameter, propertyTypeMap.get(o.getClass())); // Node's class type using class:property dictionary

        // Post-increment: the first rendered node gets count 0.
        pageContext.setAttribute(rawCountParameter, rawCount++);    // Running node count
        // Flipped before it is stored, so the first node gets true and the second gets false.
        pageContext.setAttribute(alterParameter, alter = !alter); // Boolean alternator
        
        pageContext.setAttribute(skipRootParameterName, skipRootParameter);
    }

    /**
     * Compose the unique ID which reflects all parents and the position of the node
     * 
     * @return
     */
    private String calculateId() {
        final StringBuilder idBuilder = new StringBuilder();

        if (!skipRootParameter) {
          // E.g. the third child of the second top-level node gives "2-3" with skipRoot, or
          // "1-2-3" without it.
          idBuilder.append("1-");
        }
        
        for (final IteratorAdapter ia : stack) {
            idBuilder.append(ia.getPosition()).append("-");
        }

        // An empty builder happens only for the root with skipRoot set.
        if (idBuilder.length() > 0) {
            idBuilder.deleteCharAt(idBuilder.length() - 1);
            return idBuilder.toString();
        }
        else {
            return "1";
        }

    }

    /**
     * Calculates each path element and encodes it, joining the elements with '/'
     * 
     * @return
     */
    private String calculatePathEncoded() {
        final StringBuilder pathBuilder = new StringBuilder();

        for (final IteratorAdapter ia : stack) {
            try {
                // Uses the node each ancestor adapter last returned, joined root-side first. Any
                // failure to read the property, including a null value, is rethrown unchecked.
                pathBuilder.append(Encoder.encode(PropertyUtils.getProperty(ia.current(), getPathPropertyName()).toString())).append("/");
            }
            catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }

        if (pathBuilder.length() > 0) {
            pathBuilder.deleteCharAt(pathBuilder.length() - 1);
            return pathBuilder.toString();
        }
        else {
            return "";
        }
    }

    /**
     * Invokes the getter methods of the object o for all properties <code>properties</code>
     * 
     * @param o
     * @return
     */
    @SuppressWarnings("unchecked")
    private IteratorAdapter getIterator(final Object o) {
        // Children from all listed properties are merged into one sequence, in the order the
        // properties are listed.
        final Collection list = new ArrayList();

        for (final String property : properties) {
            try {
                // E.g. " products" is trimmed and becomes getProducts. A node without that getter
                // has no children for that property.
                final Method getterMethod = o.getClass().getMethod(getMethodNameFromProperty(property.trim()));
                final Collection getterResult = (Collection) getterMethod.invoke(o);

                if (getterResult != null && getterResult.iterator().hasNext()) {
                    list.addAll(getterResult);
                    // Only the first element's class is recorded. If two properties yield the same
                    // class, the later property wins.
                    propertyTypeMap.put(getterResult.iterator().next().getClass(), property.trim());
                }
            }
            catch (final NoSuchMethodException nsme) {
                // no-op
            }
            catch (final Exception e) {
                // Any other failure, such as a getter that does not return a Collection, aborts
                // the tag as an unchecked exception.
                throw new RuntimeException(e);
            }
        }

        return new IteratorAdapter(list.iterator());
    }

    /**
     * Builds the getter method name for the given property name
     * 
     * @param property
     * @return
     */
    private String getMethodNameFromProperty(final String property) {
        final StringBuilder methodName = new StringBuilder(property);
        // The property name must be non-empty, or charAt(0) throws.
        methodName.setCharAt(0, Character.toUpperCase(methodName.charAt(0)));

        methodName.insert(0, "get");
        return methodName.toString();
    }

    @Override
    public int doEndTag() throws JspException {
        // Resets per-use state so the next doStartTag starts from an empty stack, count 0 and an
        // empty type map.
        nodeParameter = "node";
        idParameter = null;
        levelParameter = "level";
        childProperties = null;
        root = null;

        stack.clear();
        propertyTypeMap.clear();

        properties = null;

        pathParameter = "path";
        pathPropertyName = null;

        rawCount = 0;
        alter = false;

        return super.doEndTag();
    }

    public void setPathPropertyName(final String pathPropertyName) {
        this.pathPropertyName = pathPropertyName;
    }

    public String getPathPropertyName() {
        return pathPropertyName;
    }
}
