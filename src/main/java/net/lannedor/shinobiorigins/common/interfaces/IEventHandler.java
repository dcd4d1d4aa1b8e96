/*
 * Requires implementers to report a Class object through getEventClass.
 */
package net.lannedor.shinobiorigins.common.interfaces;

public interface IEventHandler {

    Class<?> getEventClass();
}
