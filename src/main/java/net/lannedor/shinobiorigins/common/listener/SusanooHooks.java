/*
 * Declares SusanooHooks, a public class with no fields or methods.
 */
package net.lannedor.shinobiorigins.common.listener;

public class SusanooHooks {
}
