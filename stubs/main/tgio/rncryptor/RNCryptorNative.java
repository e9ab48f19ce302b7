/*
 * Stand-in for the native RNCryptor library (tgio.rncryptor), which no registry here serves.
 * It hands the work on to JNCryptor, a pure-Java RNCryptor: encrypt gives the Base64 text of
 * the ciphertext, decrypt takes that text back to the plain text, or null when it can't.
 */
package tgio.rncryptor;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class RNCryptorNative {

    private final AES256JNCryptor cryptor = new AES256JNCryptor();

    public byte[] encrypt(String text, String password) {
        try {
            return Base64.getEncoder().encode(
                    cryptor.encryptData(text.getBytes(StandardCharsets.UTF_8), password.toCharArray()));
        } catch (CryptorException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String encrypted, String password) {
        try {
            return new String(cryptor.decryptData(Base64.getDecoder().decode(encrypted), password.toCharArray()),
                    StandardCharsets.UTF_8);
        } catch (CryptorException | IllegalArgumentException e) {
            return null;
        }
    }
}
