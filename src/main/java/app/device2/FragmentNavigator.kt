/*
 * Wraps FragmentManager transactions to put a fragment into a container or take one out, logging
 * each request through TaggedLogger first. navigateTo hands off to replaceFragment with both
 * animation ids set to 0. replaceFragment shows a fragment that is already added and otherwise
 * replaces the container's contents. Both committing methods use commitAllowingStateLoss, so a
 * change made after the host saved its state still runs but may be missing after a restore.
 */
package app.device2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.logging.TaggedLogger
import app.strings.builder.helper.StringBuilderHelper
import app.strings.decryptor.crypt.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Fragment 네비게이션 관리 클래스
 */
object FragmentNavigator {
    
    @JvmField
    val TAG = NativeStringDecoder.decodeString(byteArrayOf(), 103)
    
    /**
     * Fragment를 컨테이너에 교체
     */
    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = "",
        animEnter: Int = 0,
        animExit: Int = 0
    ) {
        // The message combines decoded text, the fragment's toString and the container id.
        TaggedLogger.info(
            NativeStringDecoder.decodeString(byteArrayOf(), 146),
            StringBuilderHelper.appendAndBuild(
                byteArrayOf(),
                25,
                StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 162)).append(fragment),
                containerId
            )
        )
        
        val transaction = fragmentManager.beginTransaction()
        
        // 애니메이션 적용 (선택적)
        if (animEnter != 0 && animExit != 0) {
            // Applied only when both ids are non-zero; for example, (enterAnim, 0) skips custom
            // animations entirely.
            transaction.setCustomAnimations(animEnter, animExit)
        }
        
        // 이미 추가된 Fragment인 경우 show만 수행
        if (fragment.isAdded) {
            // Only changes visibility, and containerId and tag are ignored, so an added fragment
            // stays in whatever container it already occupies.
            transaction.show(fragment)
        } else {
            // 새 Fragment인 경우 replace 수행
            if (tag.isEmpty()) {
                // An empty tag means this fragment cannot later be found with findFragmentByTag.
                transaction.replace(containerId, fragment)
            } else {
                transaction.replace(containerId, fragment, tag)
            }
        }
        
        // commitAllowingStateLoss() 사용
        transaction.commitAllowingStateLoss()
        
    }

    /**
     * Fragment 네비게이션 (애니메이션 없음)
     */
    fun navigateTo(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = ""
    ) {
        TaggedLogger.info(
            StringDecoder.decode(byteArrayOf(), 118),
            StringBuilderHelper.appendAndBuild(
                byteArrayOf(),
                37,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 42)).append(fragment),
                containerId
            )
        )
        // Passing 0 for both ids fails the non-zero check in replaceFragment, so no animation is
        // set.
        replaceFragment(fragmentManager, fragment, containerId, tag, 0, 0)
    }

    /**
     * Fragment 제거
     */
    fun removeFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        TaggedLogger.info(
            NativeStringDecoder.decodeString(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 155) + fragment
        )
        val transaction = fragmentManager.beginTransaction()
        // If the fragment is not added, the call only logs and commits nothing.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }
}
