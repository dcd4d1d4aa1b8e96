/*
 * Declares an empty class with no fields, methods or event handlers.
 */
package net.lannedor.shinobiorigins.client.event;

public class TextureEvents {
}
