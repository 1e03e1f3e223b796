package eu.sydaza.io.i2c;

import java.io.IOException;

/**
 * Factory that creates I2C instances.
 */
public interface I2CFactory {

    /**
     * Create a new I2C instance.
     * @param address the address of the endpoint on the bus
     * @return the newly instantiated {@link I2C} instance
     * @throws IOException if no device accessor can be created
     */
    I2C create(byte address) throws IOException;

}
