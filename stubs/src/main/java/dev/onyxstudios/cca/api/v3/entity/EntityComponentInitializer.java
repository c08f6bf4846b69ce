// Stand-in for Cardinal Components API's EntityComponentInitializer (entrypoint "cardinal-components-entity").
package dev.onyxstudios.cca.api.v3.entity;

public interface EntityComponentInitializer {
    void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
