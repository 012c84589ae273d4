// Stands in for the back end's search paths: the hot words and the assistants from the catalogue's
// "search" section, the templates from its "create" section, matched by title (no title: all).
// Tools by name are ToolPaths' chat/queryChatTool.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.body;

public class SearchPaths {
    /** The last search's parameters, for tests. */
    public static volatile JsonObject lastQuery;

    static void register(BackendServer server) {
        JsonObject search = server.catalogue.getAsJsonObject("search");
        JsonArray templates = server.catalogue.getAsJsonObject("create").getAsJsonArray("templates");

        server.add("chat/getHotSearch", call -> body(Map.of("list", search.get("hot"))));

        server.add("chat/queryAIListsByVideo", call -> {
            lastQuery = call.params;
            String title = call.str("title");
            return body(Map.of("assistList", match(search.getAsJsonArray("assistants"), title),
                    "createList", match(templates, title)));
        });
    }

    private static List<JsonElement> match(JsonArray items, String title) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("title").getAsString().contains(title)) {
                list.add(e);
            }
        }
        return list;
    }
}
