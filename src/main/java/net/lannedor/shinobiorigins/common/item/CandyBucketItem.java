/*
 * Storage item with 27 slots that opens through gui id 2. It holds a bucket variant and reports
 * the right leg as the body part it shows on.
 */
package net.lannedor.shinobiorigins.common.item;

import net.minecraft.creativetab.CreativeTabs;
import net.narutomod.item.ItemOnBody;
import net.lannedor.shinobiorigins.common.data.BucketVariant;

public class CandyBucketItem extends StorageItem implements ItemOnBody.Interface {

    private BucketVariant variant;

    public CandyBucketItem(String name, CreativeTabs tab, BucketVariant variant){
        super(name, tab, 2, 27);
        this.variant = variant;
    }

    public ItemOnBody.BodyPart showOnBody(){
        return ItemOnBody.BodyPart.RIGHT_LEG;
    }

    public BucketVariant getVariant(){
        return variant;
    }
    
}
