package com.common.i18n;

// LocalizedMessages under the name the chart module calls it by.
public class Messages extends LocalizedMessages {
}
