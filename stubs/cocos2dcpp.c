/* Empty stand-in for the game's native library libcocos2dcpp.so (the C++ game is not rebuilt; the pom builds this with gcc). */
typedef int cocos2dcpp_empty;
