(ns jaltanex.args.main)

(defn -main
  "Prints each command-line argument on a line of its own, in order."
  [& args]
  (doseq [arg args]
    (println arg)))
