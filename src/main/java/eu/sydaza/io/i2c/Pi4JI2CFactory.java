/*
 * Opens a Pi4J I2C device on the bus fixed at construction and the address given to create, and
 * wraps it in an anonymous I2C adapter. The adapter turns byte register numbers into unsigned ints
 * for Pi4J and narrows the ints Pi4J returns to byte or short. Pi4J failures during creation
 * surface as IOException, and close shuts the device down through the same context.
 */
package eu.sydaza.io.i2c;

import com.pi4j.context.Context;
import com.pi4j.exception.Pi4JException;

import java.io.IOException;

/**
 * Factory that creates I2C instances through Pi4J.
 */
public class Pi4JI2CFactory implements I2CFactory {

    private final Context pi4j;
    private final int bus;

    public Pi4JI2CFactory(Context pi4j, int bus) {
        this.pi4j = pi4j;
        this.bus = bus;
    }

    @Override
    public I2C create(byte address) throws IOException {
        com.pi4j.io.i2c.I2C device;
        try {
            // The cast sign-extends the byte, so 7-bit addresses 0x00 to 0x7F such as 0x76 pass
            // through unchanged as 118.
            device = pi4j.i2c().create(bus, (int) address);
        } catch (Pi4JException e) {
            throw new IOException(e);
        }
        return new I2C() {
            @Override
            public void write(byte value) {
                device.write(value);
            }
            @Override
            public byte read() {
                return (byte) device.read();
            }
            @Override
            public byte readRegister(byte register) {
                // Masking with 0xFF maps a signed byte to 0 to 255, so (byte) 0xD0, which is -48,
                // is sent as register 208.
                return (byte) device.readRegister(register & 0xFF);
            }
            @Override
            public short readWordRegister(byte register) {
                return (short) device.readRegisterWord(register & 0xFF);
            }
            @Override
            public void writeRegister(byte register, byte value) {
                device.writeRegister(register & 0xFF, value);
            }
            @Override
            public void writeRegister(byte register, short value) {
                device.writeRegisterWord(register & 0xFF, value);
            }
            @Override
            public void close() {
                // Shutting the device down by its id through the context frees that address, so a
                // later create on the same bus and address can succeed.
                pi4j.shutdown(device.id());
            }
        };
    }
}
