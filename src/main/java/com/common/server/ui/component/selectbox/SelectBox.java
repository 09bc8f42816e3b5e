/*
 * Builds the HTML for a select element from an ordered list of attributes and an ordered list of
 * items. Callers add attributes and items, optionally mark the box disabled, then call getHtml.
 * Each attribute becomes a select attribute, in insertion order, and each item becomes one option.
 * Values, display text and icon paths are XML-escaped through HtmlUtil.
 */
package com.common.server.ui.component.selectbox;

import com.common.server.ui.component.Attribute;
import com.common.server.ui.html.HtmlUtil;

import java.util.ArrayList;

/**
 * The utility class to construct select box on Html page. This class has a list of items which may be selected and
 * list of attributes that may apply to select box. The class generates Html that may be placed on the page as
 * select box.
 *
 */
public class SelectBox {
        /**
         * Options are written in insertion order; removeItem drops only the first occurrence of
         * the argument.
         */
        private ArrayList<SelectBoxItem> _items = new ArrayList<SelectBoxItem>();
        private ArrayList<Attribute> _attribs = new ArrayList<Attribute>();
        /**
         * When true, every option except the selected one gets a disabled attribute.
         */
        private boolean disabled;

        public void addAttrib(Attribute attrib) {
                _attribs.add(attrib);
        }

        public void addItem(SelectBoxItem item) {
                _items.add(item);
        }

        public void removeItem(SelectBoxItem item) {
                _items.remove(item);
        }

        public void setDisabled(boolean disabled) {
                this.disabled = disabled;
        }

        /**
         * toSelect is compared with each item's id, not its value; passing null selects nothing,
         * because an item matches only when its id is non-null and equal.
         */
        public String getHtml(String toSelect) {
                StringBuilder res = new StringBuilder("<select");
                // Attribute names are written as given; only the values pass through escape.
                for (Attribute item : _attribs) {
                        res.append(" ");
                        res.append(item.getName());
                        res.append("=\"");
                        res.append(escape(item.getValue()));
                        res.append("\"");
                }
                res.append(">\n");

                for (SelectBoxItem item : _items) {
                        res.append("<option ");
                        // An icon adds the icon class and a background-image style that points at
                        // the escaped location.
                        if (item.getIconLocation() != null) {
                                res.append("class=\"icon\"");
                                res.append(" style=\"background-image:url(").append(escape(item.getIconLocation())).append(")\" ");
                        }
                        // The selected branch takes precedence over disabled, so a disabled box
                        // still leaves its chosen option enabled.
                        if (item.get_id() != null && item.get_id().equals(toSelect)) {
                                res.append("selected=\"selected\" ");
                        } else if (disabled) {
                                res.append(" disabled=\"disabled\"");
                        }
                        res.append("value=\"");
                        res.append(escape(item.get_value()));
                        res.append("\">");
                        res.append(escape(item.get_display()));
                        res.append("</option>\n");
                }
                res.append("</select>");
                return res.toString();
        }

        public String getHtml() {
                return getHtml(null);
        }

        /**
         * Keeps null as null rather than calling HtmlUtil.escapeXml, which reads the input's
         * length and so needs a non-null string.
         */
        private static String escape(String text) {
                return text == null ? null : HtmlUtil.escapeXml(text);
        }

        @Override
        public String toString() {
                return getHtml();
        }
}
