package net.galvidex.user;

import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The user class is actually a UUID Wrapper although
 * we have added a few methods to make it easier to use
 *
 *
 * There is a (almost) 0 chance of two players having the same UUID
 * so we use it UUIDs as a unique identifier
 */
public abstract class User {

    /**
     * The user's UUID identifier
     */
    protected final UUID id;

    /**
     * A UUID counts as online only while Bukkit resolves it to a Player.
     */
    private static final Predicate<UUID> USER_ONLINE = (uuid) -> Bukkit.getPlayer(uuid) != null;
    private static final Function<UUID, Player> USER_PLAYER = Bukkit::getPlayer;

    /**
     * Creates a new user using a uuid
     *
     * @param uniqueId the unique id associated with the user
     */
    public User(UUID uniqueId) {
        // The id is final, so a User always refers to the same player.
        this.id = uniqueId;
    }

    /**
     * Converts the user to a player instance
     *
     * Can be {@code null}, it's validated
     * through a {@link Predicate}
     *
     * @return the player instance of the user
     */
    public Player toPlayer() {
        // Null when the player is offline.
        return USER_ONLINE.test(this.id) ? USER_PLAYER.apply(this.id) : null;
    }

    /**
     * Sends a message to the user
     *
     * @param message the message to send
     */
    public void sendMessage(String message) {
        // Precondition: the user must be online; for an offline user toPlayer gives null and this
        // call throws NullPointerException.
        this.toPlayer().sendMessage(message);
    }

    /**
     * Sends multiple message lines to the user
     *
     * @param messages the messages to send
     */
    public void sendMessages(String... messages) {
        // Same online precondition as sendMessage.
        this.toPlayer().sendMessage(messages);
    }

    /**
     * Sends a formatted message to the user
     * using {@link String#format(String, Object...)}
     *
     * @param message the message to send
     * @param args    the arguments to format the message with
     */
    public void sendFormattedMessage(String message, Object... args) {
        // Uses the default locale; for example ("Hi %s", "x") sends "Hi x".
        this.sendMessage(String.format(message, args));
    }

    /**
     * Returns the user's identifier
     * which is stored as a UUID
     *
     * @return the user's uuid
     */
    public UUID getId() {
        return this.id;
    }
}
