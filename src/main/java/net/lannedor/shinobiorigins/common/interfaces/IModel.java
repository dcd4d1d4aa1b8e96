/*
 * Gives each implementer a registerModels hook, where the items here register their renderers.
 */
package net.lannedor.shinobiorigins.common.interfaces;

public interface IModel {

    public void registerModels();
}
