/*
 * Stand-in for the native library "encryptlib" that com.cyderix.encryptlib.Encrypts loads
 * (System.loadLibrary("encryptlib")); the original can't be had. Each native method of Encrypts
 * is bound here and forwarded through JNI to encryptlib.CryptoCore.call(op, a, b, c), which does
 * the work with the JDK's javax.crypto (AES CBC/ECB, the encrypt/decrypt pair, RSA, md5, base64).
 * Built by build/native.groovy with gcc into target/native/libencryptlib.so.
 */
#include <jni.h>

static jstring forward(JNIEnv *env, const char *op, jstring a, jstring b, jstring c) {
    jclass core = (*env)->FindClass(env, "encryptlib/CryptoCore");
    if (core == NULL) {
        return NULL;
    }
    jmethodID call = (*env)->GetStaticMethodID(env, core, "call",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    if (call == NULL) {
        return NULL;
    }
    jstring name = (*env)->NewStringUTF(env, op);
    return (jstring) (*env)->CallStaticObjectMethod(env, core, call, name, a, b, c);
}

#define NATIVE(name) JNIEXPORT jstring JNICALL Java_com_cyderix_encryptlib_Encrypts_##name

NATIVE(aesEncrypt)(JNIEnv *env, jobject self, jstring data, jstring key, jstring iv) {
    return forward(env, "aesEncrypt", data, key, iv);
}
NATIVE(aesDecrypt)(JNIEnv *env, jobject self, jstring data, jstring key, jstring iv) {
    return forward(env, "aesDecrypt", data, key, iv);
}
NATIVE(aesEcbEncrypt)(JNIEnv *env, jobject self, jstring data, jstring key) {
    return forward(env, "aesEcbEncrypt", data, key, NULL);
}
NATIVE(aesEcbDecrypt)(JNIEnv *env, jobject self, jstring data, jstring key) {
    return forward(env, "aesEcbDecrypt", data, key, NULL);
}
NATIVE(encrypt)(JNIEnv *env, jobject self, jstring data, jstring key) {
    return forward(env, "encrypt", data, key, NULL);
}
NATIVE(decrypt)(JNIEnv *env, jobject self, jstring data, jstring key) {
    return forward(env, "decrypt", data, key, NULL);
}
NATIVE(createRsaKey)(JNIEnv *env, jobject self) {
    return forward(env, "createRsaKey", NULL, NULL, NULL);
}
NATIVE(rsaEncrypt)(JNIEnv *env, jobject self, jstring data) {
    return forward(env, "rsaEncrypt", data, NULL, NULL);
}
NATIVE(rsaDecrypt)(JNIEnv *env, jobject self, jstring data) {
    return forward(env, "rsaDecrypt", data, NULL, NULL);
}
NATIVE(md5)(JNIEnv *env, jobject self, jstring content) {
    return forward(env, "md5", content, NULL, NULL);
}
NATIVE(base64Encode)(JNIEnv *env, jobject self, jstring content) {
    return forward(env, "base64Encode", content, NULL, NULL);
}
NATIVE(base64Decode)(JNIEnv *env, jobject self, jstring content) {
    return forward(env, "base64Decode", content, NULL, NULL);
}
