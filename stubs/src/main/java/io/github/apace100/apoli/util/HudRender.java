// Stand-in for Apoli's HudRender (how a power shows on the HUD; none of it is called here).
package io.github.apace100.apoli.util;

public class HudRender {
}
