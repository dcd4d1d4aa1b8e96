/*
 * Builds one JSON body from the queued embeds and sends it as a single POST to the webhook address
 * given at construction. Callers build each EmbedObject with its chained setters, add it with
 * addEmbed, then call execute. execute does not clear the list, so calling it again sends the same
 * embeds again. A response status of 400 or above is thrown as an IOException, as are connection
 * failures, so callers must catch it.
 */
package net.lannedor.shinobiorigins.common.discord;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts embeds to a Discord webhook: {"embeds":[{"title","color","fields":[{"name","value","inline"}]}]}.
 */
public class DiscordWebhook {
    private final String url;
    /**
     * Kept in insertion order, so the embeds appear in the message in the order they were added.
     */
    private final List<EmbedObject> embeds = new ArrayList<>();

    public DiscordWebhook(String url) {
        this.url = url;
    }

    public void addEmbed(EmbedObject embed) {
        embeds.add(embed);
    }

    public void execute() throws IOException {
        JsonArray array = new JsonArray();
        for (EmbedObject embed : embeds) {
            array.add(embed.toJson());
        }
        JsonObject body = new JsonObject();
        body.add("embeds", array);
        // The body is sent as UTF-8 bytes, so non-ASCII titles and field values reach the JSON
        // endpoint intact.
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("User-Agent", "Java-DiscordWebhook");
        // Both limits are 5000 milliseconds, so a stalled endpoint makes execute throw after that
        // long in each phase instead of blocking the calling thread indefinitely.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
        // Reading the status completes the request; an error status throws.
        int status = connection.getResponseCode();
        connection.disconnect();
        // Any status below 400, such as 200 or 204, counts as success.
        if (status >= 400) {
            throw new IOException("Webhook answered " + status);
        }
    }

    public static class EmbedObject {
        private String title;
        private Color color;
        private final JsonArray fields = new JsonArray();

        public EmbedObject setTitle(String title) {
            this.title = title;
            return this;
        }

        public EmbedObject setColor(Color color) {
            this.color = color;
            return this;
        }

        /**
         * Fields are appended in call order, and the same name may be added more than once.
         */
        public EmbedObject addField(String name, String value, boolean inline) {
            JsonObject field = new JsonObject();
            field.addProperty("name", name);
            field.addProperty("value", value);
            field.addProperty("inline", inline);
            fields.add(field);
            return this;
        }

        /**
         * getRGB packs alpha into the top byte, and the mask keeps only the low 24 bits: opaque
         * red 0xFFFF0000 becomes 0xFF0000, which is 16711680.
         */
        JsonObject toJson() {
            JsonObject obj = new JsonObject();
            // An unset title or colour is left out of the object rather than sent as null;
            // "fields" is always written, possibly as an empty array.
            if (title != null) obj.addProperty("title", title);
            // Discord takes the colour as one RGB integer.
            if (color != null) obj.addProperty("color", color.getRGB() & 0xFFFFFF);
            obj.add("fields", fields);
            return obj;
        }
    }
}
