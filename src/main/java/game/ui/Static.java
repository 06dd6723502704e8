package game.ui;

/**
 * The registry of unnamed.Static: classes with static state, reset by clears() then cinitclone().
 */
public final class Static extends unnamed.Static
{
}
