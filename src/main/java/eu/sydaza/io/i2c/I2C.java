package eu.sydaza.io.i2c;

import java.io.IOException;

/**
 * This interface provides common methods to read and write data from/to a device on the I2C bus.
 */
public interface I2C extends AutoCloseable {

    /**
     * Write a single byte to the device on the bus.
     *
     * @param value the byte to write
     */
    void write(byte value) throws IOException;

    /**
     * Read a single byte without sending a register address or a control byte.
     */
    byte read() throws IOException;

    /**
     * Read a byte from the given register.
     *
     * @param register the register to read from
     * @return the value of the given register
     */
    byte readRegister(byte register) throws IOException;

    /**
     * Read two bytes from the given register.
     *
     * @param register the register to read from
     * @return the value of the given register and the next register
     */
    short readWordRegister(byte register) throws IOException;

    /**
     * Write a byte to the given register.
     *
     * @param register the register to write to
     * @param value    the value to write
     */
    void writeRegister(byte register, byte value) throws IOException;

    /**
     * Write two bytes to the given register.
     *
     * @param register the register to write to
     * @param value    the value to write
     */
    void writeRegister(byte register, short value) throws IOException;
}
