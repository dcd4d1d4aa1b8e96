/*
 * Runs a reroll: the player puts a KG item they own and a token into two input slots, and Reroll
 * empties the KG slot, takes one token and places a new item from the reroll config, owned by the
 * player, in the output slot. Reroll calls canReroll and repeats its checks; QueueReroll,
 * CancelReroll and Reroll each post a status embed to the configured webhook on a dedicated
 * server. When enabled in the main config, Reroll also moves advancement progress from the old
 * item's learner to the new one. Closing the container returns the three handler slots to the
 * player.
 */
package net.lannedor.shinobiorigins.common.gui.reroll;

import java.awt.Color;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;
import net.lannedor.shinobiorigins.ShinobiOrigins;
import net.lannedor.shinobiorigins.ShinobiStaticKeys;
import net.lannedor.shinobiorigins.common.capability.reroll.IRerollItemHandler;
import net.lannedor.shinobiorigins.common.capability.reroll.RerollStackHandler;
import net.lannedor.shinobiorigins.common.config.Config;
import net.lannedor.shinobiorigins.common.config.RerollConfig;
import net.lannedor.shinobiorigins.common.config.ShinobiConfig;
import net.lannedor.shinobiorigins.common.discord.DiscordWebhook;
import net.lannedor.shinobiorigins.common.reroll.Reroll;
import net.lannedor.shinobiorigins.common.utils.ServerUtils;
import net.lannedor.shinobioriginsutils.common.config.ConfigHandler;
import net.lannedor.shinobioriginsutils.common.config.ReleasesConfig;
import net.lannedor.shinobioriginsutils.common.config.data.ConfigProperty;
import net.lannedor.shinobioriginsutils.common.data.Learner;

public class ContainerReroll extends Container {

    public final InventoryCrafting craftMatrix = new InventoryCrafting(this, 2, 2);
    public final InventoryCraftResult craftResult = new InventoryCraftResult();

    /**
     * Each container builds its own RerollStackHandler, so the input and output stacks belong to
     * this open container and are handed back in func_75134_a.
     */
    public IRerollItemHandler itemHandler;
    public boolean isLocalWorld;
    private final EntityPlayer player;

    public ContainerReroll(InventoryPlayer playerInv, boolean isLocal, EntityPlayer player) {
        this.isLocalWorld = isLocal;
        this.player = player;
        this.itemHandler = new RerollStackHandler();

        // Container slot order matters to func_82846_b: 0 is the KG input, 1 the token input, 2
        // the output, and player inventory starts at 3.
        func_75146_a(new SlotReroll(player, itemHandler, itemHandler.getKGInputSlot(), 69, 43));
        func_75146_a(new SlotReroll(player, itemHandler, itemHandler.getTokenInputSlot(), 91, 43));
        func_75146_a(new SlotRerollOutput(player, itemHandler, itemHandler.getOutputSlot(), 80, 21));

        int i, j;

        // Main inventory rows: inventory index j + (i + 1) * 9 covers 9 to 35 on an 18-pixel grid;
        // e.g. i = 2, j = 8 is index 35 at x 152, y 120. These become container slots 3 to 29.
        for(i = 0; i < 3; ++i) {
            for(j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(playerInv, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Hotbar inventory indices 0 to 8 sit at y 142 and become container slots 30 to 38.
        for(i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
        }

    }

    /*
     * Checks that both inputs are filled, that the player owns the given KG and that the token is valid.
     */
    public boolean canReroll() {
        ItemStack input_KG = itemHandler.getKGInputStack();
        ItemStack input_TOKEN = itemHandler.getTokenInputStack();

        if(input_KG.func_190926_b() || input_TOKEN.func_190926_b()) return false;

        boolean isOwner = false;

        // Dojutsu items answer ownership themselves through isOwner with the player.
        if(input_KG.func_77973_b() instanceof ItemDojutsu.Base) {
            isOwner = ((ItemDojutsu.Base) input_KG.func_77973_b()).isOwner(input_KG, this.player);
        } else if(input_KG.func_77973_b() instanceof ItemJutsu.Base) {
            NBTTagCompound tag = input_KG.func_77942_o() ? input_KG.func_77978_p() : new NBTTagCompound();
            // A jutsu item's owner is read from the "OwnerIdKey" UUID in its tag, no owner without a
            // tag. Items of other types leave isOwner false and are refused.
            UUID ownerID = tag.func_186857_a("OwnerIdKey");
            isOwner = ownerID.equals(player.func_110124_au());
        }

        if(!isOwner) return false;

        // The token only counts if the reroll settings from the REROLL config accept its item
        // type.
        Reroll reroll = ((RerollConfig) ConfigHandler.getConfig(Config.ConfigKeys.REROLL)).getReroll();
        if(!reroll.validToken(input_TOKEN.func_77973_b())) return false;

        return true;
    }

    /**
     * Posts a QUEUED embed with the player, KG and token registry names; does nothing off a
     * dedicated server or when the webhook URL is empty, and leaves the slots untouched.
     */
    public void QueueReroll() {
        if(!ServerUtils.isDedicatedServer()) return;

        ItemStack input_KG = itemHandler.getKGInputStack().func_77946_l();
        ItemStack input_TOKEN = itemHandler.getTokenInputStack().func_77946_l();

        ShinobiConfig mainConfig = (ShinobiConfig) ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
        String webhookURL = mainConfig.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.REROLL_WEBHOOK_CONFIG).getProperty().getString();
        if(!webhookURL.isEmpty()) {
            DiscordWebhook webhook = new DiscordWebhook(webhookURL);

            DiscordWebhook.EmbedObject embed = new DiscordWebhook.EmbedObject();
            embed.setTitle("KG Reroll - QUEUED");
            embed.setColor(Color.ORANGE);
            embed.addField("Player: ", this.player.func_70005_c_(), false);
            embed.addField("Given KG: ", input_KG.func_77973_b().getRegistryName().toString(), false);
            embed.addField("Key_Valid: ", input_TOKEN.func_77973_b().getRegistryName().toString(), false);

            webhook.addEmbed(embed);
            // An IOException from the post is swallowed, so a failed webhook call never interrupts
            // the caller.
            try {
                webhook.execute();
            } catch (IOException ignored) {}
        }
    }

    /**
     * Posts a CANCELED embed naming only the player, under the same dedicated-server and non-empty
     * URL conditions as QueueReroll; slots are left alone.
     */
    public void CancelReroll() {
        if(!ServerUtils.isDedicatedServer()) return;

        ShinobiConfig mainConfig = (ShinobiConfig) ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
        String webhookURL = mainConfig.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.REROLL_WEBHOOK_CONFIG).getProperty().getString();

        if(!webhookURL.isEmpty()) {
            DiscordWebhook webhook = new DiscordWebhook(webhookURL);

            DiscordWebhook.EmbedObject embed = new DiscordWebhook.EmbedObject();
            embed.setTitle("KG Reroll - CANCELED");
            embed.setColor(Color.RED);
            embed.addField("Player: ", this.player.func_70005_c_(), false);

            webhook.addEmbed(embed);
            try {
                webhook.execute();
            } catch (IOException ignored) {}
        }
    }


    /*
     * Returns the first learner whose item registry name matches, or null if none does.
     */
    public static Learner getLearnerDataFromItemRegistry(String itemRegistry) {
        // Matching is case-insensitive on the item registry string, and learners without one are
        // skipped. HashMap iteration order is unspecified, so if two learners share an item
        // registry, which one is returned is not fixed.
        HashMap<String, Learner> releases = ReleasesConfig.getLearners();

        for(String key : releases.keySet()) {
            if(!releases.containsKey(key)) continue;

            Learner learner = releases.get(key);
            if(learner.getItemRegistry() == null) continue;

            if(learner.getItemRegistry().equalsIgnoreCase(itemRegistry)) {
                return learner;
            }
        }

        return null;
    }

    /**
     * Order: copy the inputs, gate with canReroll, read the advancement setting, draw the output,
     * post the PROCESSED embed, recheck ownership and token, set the output's owner, then empty
     * the KG slot, take one token and fill the output; advancements are adjusted last.
     */
    public void Reroll() {
        // Copies are taken before the slots change, so the embed and learner lookups below still
        // see the original KG and token after the KG slot is emptied.
        ItemStack input_KG = itemHandler.getKGInputStack().func_77946_l();
        ItemStack input_TOKEN = itemHandler.getTokenInputStack().func_77946_l();

        if(!canReroll()) return;

        ShinobiConfig mainConfig = (ShinobiConfig) ConfigHandler.getConfig(Config.ConfigKeys.MAIN);
        ConfigProperty changeAdvancements = mainConfig.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.REROLL_ADJUSTS_ADVANCEMENTS);
        boolean adjustAdvancements = changeAdvancements.getBooleanValue();

        Reroll reroll = ((RerollConfig) ConfigHandler.getConfig(Config.ConfigKeys.REROLL)).getReroll();
        if(!reroll.validToken(input_TOKEN.func_77973_b())) return;

        // The new item comes from the Reroll settings; its registry name goes into the embed and
        // selects the output learner.
        ItemStack output = reroll.getItemStack();

        String webhookURL = mainConfig.getConfigProperty(ShinobiConfig.Keys.GENERAL_CATEGORY, ShinobiStaticKeys.REROLL_WEBHOOK_CONFIG).getProperty().getString();
        // Unlike QueueReroll, the dedicated-server test is folded into this condition, so only the
        // webhook post is skipped elsewhere and the rest of Reroll still runs.
        if(!webhookURL.isEmpty() && ServerUtils.isDedicatedServer()) {
            DiscordWebhook webhook = new DiscordWebhook(webhookURL);

            DiscordWebhook.EmbedObject embed = new DiscordWebhook.EmbedObject();
            embed.setTitle("KG Reroll - PROCESSED");
            embed.setColor(Color.GREEN);
            embed.addField("Player: ", this.player.func_70005_c_(), false);
            embed.addField("Given KG: ", input_KG.func_77973_b().getRegistryName().toString(), false);
            embed.addField("Key_Valid: ", input_TOKEN.func_77973_b().getRegistryName().toString(), false);
            embed.addField("Received KG: ", output.func_77973_b().getRegistryName().toString(), false);

            webhook.addEmbed(embed);
            try {
                webhook.execute();
            } catch (IOException ignored) {}
        }

        if(input_KG.func_190926_b() || input_TOKEN.func_190926_b()) return;

        boolean isOwner = false;

        if(input_KG.func_77973_b() instanceof ItemDojutsu.Base) {
            isOwner = ((ItemDojutsu.Base) input_KG.func_77973_b()).isOwner(input_KG, this.player);
        } else if(input_KG.func_77973_b() instanceof ItemJutsu.Base) {
            NBTTagCompound tag = input_KG.func_77978_p();
            UUID ownerID = tag.func_186857_a("OwnerIdKey");
            isOwner = ownerID.equals(player.func_110124_au());
        }

        if(!isOwner) return;
        if(!reroll.validToken(input_TOKEN.func_77973_b())) return;

        // The output becomes owned by this player for jutsu and dojutsu items; other item types go
        // out unchanged.
        if(output.func_77973_b() instanceof ItemJutsu.Base) {
            ((ItemJutsu.Base) output.func_77973_b()).setOwner(output, player);
        } else if(output.func_77973_b() instanceof ItemDojutsu.Base) {
            ShinobiOrigins.LOGGER.info("GOT DOJUTSU");
            ((ItemDojutsu.Base) output.func_77973_b()).setOwner(output, player);
        }

        // The KG slot is set to empty, while the token stack is shrunk by one, e.g. a count of 3
        // becomes 2, leaving tokens for later rerolls.
        itemHandler.setStackInSlot(itemHandler.getKGInputSlot(), ItemStack.field_190927_a);
        itemHandler.getTokenInputStack().func_190918_g(1);
        itemHandler.setOutput(output);

        if(adjustAdvancements) {
            // The cast requires a server-side player; the advancement manager and the player's
            // advancement data are reached through it.
            EntityPlayerMP playerMP = (EntityPlayerMP) player;
            AdvancementManager advManager = playerMP.field_71133_b.func_191949_aK();

            Learner inputLearner = getLearnerDataFromItemRegistry(input_KG.func_77973_b().getRegistryName().toString());
            Learner outputLearner = getLearnerDataFromItemRegistry(output.func_77973_b().getRegistryName().toString());

            // If the old item's learner names an advancement the player has completed, each
            // completed criterion is revoked; partly done advancements are left as they are.
            if(inputLearner != null && !inputLearner.getAdvRegistry().isEmpty()) {
                Advancement adv = advManager.func_192778_a(new ResourceLocation(inputLearner.getAdvRegistry()));
                AdvancementProgress ap = playerMP.func_192039_O().func_192747_a(adv);
                if(ap.func_192105_a()) {
                    Iterator<String> iterator = ap.func_192102_e().iterator();
                    while(iterator.hasNext()) {
                        String criterion = iterator.next();
                        playerMP.func_192039_O().func_192744_b(adv, criterion);
                    }
                }
            }

            // For the new item's learner, an unfinished advancement gets all its remaining
            // criteria granted so it completes; one already done is skipped.
            if(outputLearner != null && !outputLearner.getAdvRegistry().isEmpty()) {
                Advancement adv = advManager.func_192778_a(new ResourceLocation(outputLearner.getAdvRegistry()));
                AdvancementProgress ap = playerMP.func_192039_O().func_192747_a(adv);

                if(!ap.func_192105_a()) {
                    Iterator<String> iterator = ap.func_192107_d().iterator();
                    while(iterator.hasNext()) {
                        String criterion = iterator.next();
                        playerMP.func_192039_O().func_192750_a(adv, criterion);
                    }
                }
            }
        }
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        // Closing hands back handler slots 0 to 2: each copied stack goes into the first empty
        // main-inventory slot, hotbar first, without merging into partial stacks; with no empty
        // slot, only the server spawns it as an item entity at the player's position.
        for(int i = 0; i < 3; ++i) {
            ItemStack stack = itemHandler.getStackInSlot(i).func_77946_l();
            NonNullList<ItemStack> inv = player.field_71071_by.field_70462_a;

            boolean added = false;
            for(int j = 0; j < inv.size(); ++j) {
                if(inv.get(j).func_190926_b()) {
                    inv.set(j, stack);
                    added = true;
                    break;
                }
            }

            if(!added && !player.field_70170_p.field_72995_K) {
                EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
                player.field_70170_p.func_72838_d(item);
            }
        }

        super.func_75134_a(player);
    }

    /**
     * Always true: no distance or state check closes the GUI.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    /**
     * Shift-click transfer: returns empty if the merge fails or moved nothing, otherwise a copy of
     * the stack as it was before the move.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // The KG, token and output slots move to the player's inventory, and the inventory's
            // stacks to the KG and token inputs.
            if (index < 3 ? !this.func_75135_a(itemstack1, 3, 39, true) : !this.func_75135_a(itemstack1, 0, 2, false)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            // onTake runs after a partial or full move; for container slot 0, the KG input, the
            // stack it returns is passed to the player's drop method.
            ItemStack itemstack2 = slot.func_190901_a(playerIn, itemstack1);

            if (index == 0) {
                playerIn.func_71019_a(itemstack2, false);
            }
        }
        return itemstack;
    }

    /**
     * Double-click collecting skips any slot whose inventory is craftResult and otherwise defers
     * to the parent.
     */
    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return slot.field_75224_c != this.craftResult && super.func_94530_a(stack, slot);
    }

}
