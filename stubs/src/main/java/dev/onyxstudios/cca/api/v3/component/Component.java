// Stand-in for Cardinal Components API's Component (its NBT members are not called here).
package dev.onyxstudios.cca.api.v3.component;

public interface Component {
}
