/*
 * Runs the factory against Pi4J's mock I2C provider, checking a plain write and read, byte and
 * word register round trips, and reopening the address after close.
 */
package eu.sydaza.io.i2c;

import static org.junit.Assert.assertEquals;

import com.pi4j.Pi4J;
import com.pi4j.plugin.mock.provider.i2c.MockI2CProvider;
import org.junit.Test;

public class Pi4JI2CFactoryTest {

    @Test
    public void writesReadsAndReopensDevice() throws Exception {
        I2CFactory factory = new Pi4JI2CFactory(
                Pi4J.newContextBuilder().add(MockI2CProvider.newInstance()).build(), 1);
        I2C i2c = factory.create((byte) 0x76);
        i2c.write((byte) 0x42);
        // The expected values 0x42, 0x60 and 0x1234 fit the positive range of byte or short, so
        // comparing them with the int constants holds.
        assertEquals(0x42, i2c.read());
        i2c.writeRegister((byte) 0xD0, (byte) 0x60);
        assertEquals(0x60, i2c.readRegister((byte) 0xD0));
        i2c.writeRegister((byte) 0x88, (short) 0x1234);
        assertEquals(0x1234, i2c.readWordRegister((byte) 0x88));
        i2c.close();
        factory.create((byte) 0x76).close();
    }
}
