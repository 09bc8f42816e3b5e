package com.common.server.util.captcha;

import com.octo.captcha.engine.CaptchaEngine;
import com.octo.captcha.service.captchastore.CaptchaStore;
import com.octo.captcha.service.captchastore.FastHashMapCaptchaStore;
import com.octo.captcha.service.image.AbstractManageableImageCaptchaService;
import com.octo.captcha.service.image.ImageCaptchaService;

/** A {@link com.octo.captcha.service.image.ImageCaptchaService} implementation
 *  using the {@link CustomGimpyEngine} by default.
 */
public class CaptchaService extends AbstractManageableImageCaptchaService implements ImageCaptchaService {

    /** Constructs CaptchaService with default values.
     * <p>Default values are as follows:</p>
     * Default value for minimal guaranteed delay is 180 seconds.<br/>
     * Default value for maximum store capacity is 100000.<br/>
     * Default value for capacity before empty capacity run garbage collection process is
     * 75% of capacity.<br/>
     */
    public CaptchaService() {
        // Holds a captcha for at least 180 seconds and stores up to 100000. Cleanup starts at
        // 75000, which is 75% of capacity.
        super(new FastHashMapCaptchaStore(),  new CustomGimpyEngine(), 180, 100000, 75000);
    }

    public CaptchaService(int minGuaranteedStorageDelayInSeconds, int maxCaptchaStoreSize, int captchaStoreLoadBeforeGarbageCollection) {
        // Store and engine are fixed here; only the timing and size limits vary.
        super(new FastHashMapCaptchaStore(),  new CustomGimpyEngine(), minGuaranteedStorageDelayInSeconds, maxCaptchaStoreSize, captchaStoreLoadBeforeGarbageCollection);
    }

    /**
     * Lets the caller choose both the store and the engine.
     */
    public CaptchaService(final CaptchaStore captchaStore, final CaptchaEngine captchaEngine, final int minGuaranteedStorageDelayInSeconds, final int maxCaptchaStoreSize, final int captchaStoreLoadBeforeGarbageCollection) {
        super(captchaStore, captchaEngine, minGuaranteedStorageDelayInSeconds, maxCaptchaStoreSize, captchaStoreLoadBeforeGarbageCollection);
    }

}
