package com.valberex.imlib.ui;

/**
 * Base of the chat screens that start the chat client themselves.
 */
public class BaseInitActivity extends ImBaseActivity {
}
