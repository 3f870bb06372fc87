// Stands in for the app's backend for this build: the pictures the seed names (/img/house1.png ...)
// are served as tiny generated PNGs, a flat colour drawn from the name; files the app uploaded are
// served back from /upload/.
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Images {
    private static final Map<String, byte[]> CACHE = new HashMap<>();

    private Images() {
    }

    static void register(Router r, Store store) {
        r.get("img/{name}", req -> Reply.bytes("image/png", png(req.param("name"))));
        r.get("upload/{name}", req -> {
            String name = req.param("name");
            byte[] bytes = store.uploads.get(name);
            if (bytes == null) {
                return Reply.httpError(404, "文件不存在");
            }
            String lower = name.toLowerCase();
            String type = lower.endsWith(".png") ? "image/png"
                    : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            return Reply.bytes(type, bytes);
        });
    }

    /** A 64x48 PNG, the same for the same name. */
    static synchronized byte[] png(String name) {
        return CACHE.computeIfAbsent(name, n -> {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.35f, 0.9f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
