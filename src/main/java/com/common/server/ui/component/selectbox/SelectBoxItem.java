package com.common.server.ui.component.selectbox;

public class SelectBoxItem {
        private String _id = null;
        private String _value = null;
        private String _display = null;

        private String _iconLocation = null;

        public SelectBoxItem() {
        }

        public SelectBoxItem(String id, String display) {
                _id = id;
                _display = display;
                _value = display;
        }

        public SelectBoxItem(String id, String display, String value) {
                _id = id;
                _display = display;
                _value = value;
        }

        public SelectBoxItem(String id, String display, String value, String iconLocation) {
                _id = id;
                _display = display;
                _value = value;
                this._iconLocation = iconLocation;
        }

        /**
         * @param id Value of id attribute.
         */
        public void set_id(String id) {
                this._id = id;
        }

        /**
         * @return Returns value of the id attribute.
         */
        public String get_id() {
                return _id;
        }

        /**
         * @param value Set value of the option value attribute.
         */
        public void set_value(String value) {
                this._value = value;
        }

        /**
         * @return Returns value of the option value attribute.
         */
        public String get_value() {
                return _value;
        }

        /**
         * @param display Set display value.
         */
        public void set_display(String display) {
                this._display = display;
        }

        /**
         * @return Returns display value.
         */
        public String get_display() {
                return _display;
        }

        public String getIconLocation() {
                return _iconLocation;
        }

        public void setIconLocation(String _iconLocation) {
                this._iconLocation = _iconLocation;
        }
}
