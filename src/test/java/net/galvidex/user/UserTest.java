/*
 * Checks that a User finds its online player through the server by id and delivers single, several
 * and formatted messages to it, and that an unknown id yields no player.
 */
package net.galvidex.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.galvidex.TestServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestServer.class)
class UserTest {

    @Test
    void onlineUserReceivesMessages() {
        List<String> received = new ArrayList<>();
        Player player = new Player(UUID.randomUUID(), "Alex") {
            @Override
            public void sendMessage(String message) {
                received.add(message);
            }
        };
        // Adding the player to the shared server is what lets toPlayer return this exact instance.
        TestServer.SERVER.addPlayer(player);
        User user = new User(player.getUniqueId()) { };

        assertSame(player, user.toPlayer());
        user.sendMessage("one");
        user.sendMessages("two", "three");
        // "Hi %s, %d" with "Alex" and 4 must arrive as "Hi Alex, 4".
        user.sendFormattedMessage("Hi %s, %d", "Alex", 4);

        assertEquals(List.of("one", "two", "three", "Hi Alex, 4"), received);
    }

    @Test
    void offlineUserHasNoPlayer() {
        // This random id was never added to the server, so the lookup finds nothing.
        assertNull(new User(UUID.randomUUID()) { }.toPlayer());
    }
}
