package com.app.yourpracticeonline.helper;

import tgio.rncryptor.RNCryptorNative;

public class RnCrypter {

    static RNCryptorNative rncryptor = new RNCryptorNative();
    public static String SecretKey;

    public static String encrypt(String valueToEncrypt) {
        return new String(rncryptor.encrypt(valueToEncrypt, SecretKey));
    }

    public static String decrypt(String valueToDecrypt) {
        return rncryptor.decrypt(valueToDecrypt, SecretKey);
    }

}
